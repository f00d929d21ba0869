/*
 * Holds typed references to the views of the manual payment layout, so callers can use them
 * without their own lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind finds all twenty-one required children by ID in a fixed order and builds the holder only
 * when every one is present. The first ID not found stops the search and ends in a
 * NullPointerException naming that resource. Every field is final, so a holder keeps pointing at
 * the same view objects for its whole life.
 */
package com.talnerex.krediapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnerex.krediapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind because the constructor is private, so each one has passed the
 * full set of ID checks.
 */
public final class ActivityManualPaymentBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; it is kept private and reached through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnCam;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final FloatingActionButton btnGallery;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final TextView comprobantePago;

  /**
   * Found by ID among the descendants of the root, so it is a different view object from rootView
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView hintCamera;

  @NonNull
  public final TextView hintNroRef1;

  @NonNull
  public final TextView hintPaymentAmount;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoMx;

  @NonNull
  public final ConstraintLayout layoutCamera;

  /**
   * Each TextInputLayout here and its TextInputEditText further down are bound as two separate
   * views, so changing the text box itself means using the edit field, not the layout around it.
   */
  @NonNull
  public final TextInputLayout layoutComments;

  @NonNull
  public final TextInputLayout layoutNroRef1;

  @NonNull
  public final TextInputLayout layoutPaymentAmount;

  @NonNull
  public final ShapeableImageView shapeableImg;

  @NonNull
  public final TextInputEditText textComments;

  @NonNull
  public final TextInputEditText textNroRef1;

  @NonNull
  public final TextInputEditText textPaymentAmount;

  @NonNull
  public final TextView txtMerchantsInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores what bind found and makes no checks of its own; it relies on bind never passing
   * null.
   */
  private ActivityManualPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnCam, @NonNull FloatingActionButton btnChat,
      @NonNull FloatingActionButton btnGallery, @NonNull Button btnUpload,
      @NonNull TextView comprobantePago, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView hintCamera, @NonNull TextView hintNroRef1,
      @NonNull TextView hintPaymentAmount, @NonNull ImageView imgLogo,
      @NonNull ImageView imgLogoMx, @NonNull ConstraintLayout layoutCamera,
      @NonNull TextInputLayout layoutComments, @NonNull TextInputLayout layoutNroRef1,
      @NonNull TextInputLayout layoutPaymentAmount, @NonNull ShapeableImageView shapeableImg,
      @NonNull TextInputEditText textComments, @NonNull TextInputEditText textNroRef1,
      @NonNull TextInputEditText textPaymentAmount, @NonNull TextView txtMerchantsInfo,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCam = btnCam;
    this.btnChat = btnChat;
    this.btnGallery = btnGallery;
    this.btnUpload = btnUpload;
    this.comprobantePago = comprobantePago;
    this.constraintLayout = constraintLayout;
    this.hintCamera = hintCamera;
    this.hintNroRef1 = hintNroRef1;
    this.hintPaymentAmount = hintPaymentAmount;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
    this.layoutCamera = layoutCamera;
    this.layoutComments = layoutComments;
    this.layoutNroRef1 = layoutNroRef1;
    this.layoutPaymentAmount = layoutPaymentAmount;
    this.shapeableImg = shapeableImg;
    this.textComments = textComments;
    this.textNroRef1 = textNroRef1;
    this.textPaymentAmount = textPaymentAmount;
    this.txtMerchantsInfo = txtMerchantsInfo;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same object that bind received, which is the view a caller sets as the screen's
   * content or adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the XML are not
   * applied until something adds it to a parent.
   */
  @NonNull
  public static ActivityManualPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is still used to build the root's
    // layout params, and the explicit addView below does the attaching, so the view handed to bind
    // is always the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_manual_payment, parent, false);
    // If a caller passes attachToParent as true with a null parent, this fails with a
    // NullPointerException, so any caller that attaches must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds this layout's IDs, and it is also the last step of both
   * inflate overloads.
   */
  @NonNull
  public static ActivityManualPaymentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path. The block itself can only end by returning.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView and returns null when no view
      // carries the ID. The order of these lookups decides which ID is reported when several are
      // missing.
      id = R.id.btn_cam;
      FloatingActionButton btnCam = ViewBindings.findChildViewById(rootView, id);
      if (btnCam == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      FloatingActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      FloatingActionButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.comprobante_pago;
      TextView comprobantePago = ViewBindings.findChildViewById(rootView, id);
      if (comprobantePago == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.hintCamera;
      TextView hintCamera = ViewBindings.findChildViewById(rootView, id);
      if (hintCamera == null) {
        break missingId;
      }

      id = R.id.hintNroRef1;
      TextView hintNroRef1 = ViewBindings.findChildViewById(rootView, id);
      if (hintNroRef1 == null) {
        break missingId;
      }

      id = R.id.hintPaymentAmount;
      TextView hintPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (hintPaymentAmount == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_logo_mx;
      ImageView imgLogoMx = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoMx == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      ConstraintLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_comments;
      TextInputLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layout_nro_ref1;
      TextInputLayout layoutNroRef1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNroRef1 == null) {
        break missingId;
      }

      id = R.id.layout_payment_amount;
      TextInputLayout layoutPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentAmount == null) {
        break missingId;
      }

      id = R.id.shapeable_img;
      ShapeableImageView shapeableImg = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImg == null) {
        break missingId;
      }

      id = R.id.text_comments;
      TextInputEditText textComments = ViewBindings.findChildViewById(rootView, id);
      if (textComments == null) {
        break missingId;
      }

      id = R.id.text_nro_ref1;
      TextInputEditText textNroRef1 = ViewBindings.findChildViewById(rootView, id);
      if (textNroRef1 == null) {
        break missingId;
      }

      id = R.id.text_payment_amount;
      TextInputEditText textPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentAmount == null) {
        break missingId;
      }

      id = R.id.txt_merchants_info;
      TextView txtMerchantsInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantsInfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a layout that has every ID but a root of
      // another type fails with ClassCastException and not with the missing-view message.
      return new ActivityManualPaymentBinding((ConstraintLayout) rootView, btnCam, btnChat,
          btnGallery, btnUpload, comprobantePago, constraintLayout, hintCamera, hintNroRef1,
          hintPaymentAmount, imgLogo, imgLogoMx, layoutCamera, layoutComments, layoutNroRef1,
          layoutPaymentAmount, shapeableImg, textComments, textNroRef1, textPaymentAmount,
          txtMerchantsInfo, txtTitle);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form. For example, it
    // ends in id/btn_cam when the first lookup fails, so the message names the view and not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as an unchecked NullPointerException, so code that
    // probes a layout has to catch it rather than test for a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
