/*
 * Binds the activity_payment_options layout: the ConstraintLayout root and thirteen child views.
 * These include an AutoCompleteTextView, a TextInputLayout, a MaterialCardView, a second
 * ConstraintLayout, buttons, image and text views, and a WebView. inflate builds the tree and
 * hands it to bind, which looks up each id under the root in turn. bind returns a binding only
 * when all thirteen views are found; otherwise it throws with the first missing id's name.
 * References are final and set once, so the binding carries no mutable state.
 */
package com.talnerex.krediapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnerex.krediapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound by its own id, independently of paymentOptions; findChildViewById searches below the
   * root at any depth, so it is found wherever it sits in the tree.
   */
  @NonNull
  public final AutoCompleteTextView autoCompletePaymentOptions;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final ImageView containerImage;

  /**
   * A separate ConstraintLayout from the root: it is found among the root's descendants, while the
   * root is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView containerLink;

  @NonNull
  public final TextView containerText;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoMx;

  @NonNull
  public final TextInputLayout paymentOptions;

  @NonNull
  public final TextView txtSelLabel;

  /**
   * The WebView is created as part of inflation, so inflating this layout constructs it even if
   * the screen never loads content into it.
   */
  @NonNull
  public final WebView webViewDynamicHtml;

  private ActivityPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompletePaymentOptions,
      @NonNull FloatingActionButton btnChat, @NonNull Button btnNext,
      @NonNull MaterialCardView containerCard, @NonNull ImageView containerImage,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView containerLink,
      @NonNull TextView containerText, @NonNull ImageView imgLogo, @NonNull ImageView imgLogoMx,
      @NonNull TextInputLayout paymentOptions, @NonNull TextView txtSelLabel,
      @NonNull WebView webViewDynamicHtml) {
    this.rootView = rootView;
    this.autoCompletePaymentOptions = autoCompletePaymentOptions;
    this.btnChat = btnChat;
    this.btnNext = btnNext;
    this.containerCard = containerCard;
    this.containerImage = containerImage;
    this.containerLayout = containerLayout;
    this.containerLink = containerLink;
    this.containerText = containerText;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
    this.paymentOptions = paymentOptions;
    this.txtSelLabel = txtSelLabel;
    this.webViewDynamicHtml = webViewDynamicHtml;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params have nothing to be resolved against at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself; a
    // non-null parent only influences the root's layout params.
    View root = inflater.inflate(R.layout.activity_payment_options, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id assignment precedes each lookup, so a break leaves id holding the view that was not
      // found.
      id = R.id.autoCompletePaymentOptions;
      AutoCompleteTextView autoCompletePaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePaymentOptions == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      FloatingActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.containerCard;
      MaterialCardView containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.containerImage;
      ImageView containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.containerLink;
      TextView containerLink = ViewBindings.findChildViewById(rootView, id);
      if (containerLink == null) {
        break missingId;
      }

      id = R.id.containerText;
      TextView containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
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

      id = R.id.paymentOptions;
      TextInputLayout paymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptions == null) {
        break missingId;
      }

      id = R.id.txt_sel_label;
      TextView txtSelLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSelLabel == null) {
        break missingId;
      }

      // Example: with only webViewDynamicHtml missing, the twelve earlier checks pass and the
      // break here leaves id set to its id, which becomes the name in the exception.
      id = R.id.webViewDynamicHtml;
      WebView webViewDynamicHtml = ViewBindings.findChildViewById(rootView, id);
      if (webViewDynamicHtml == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top-level view is a ConstraintLayout;
      // otherwise ClassCastException is thrown after all children were found.
      return new ActivityPaymentOptionsBinding((ConstraintLayout) rootView,
          autoCompletePaymentOptions, btnChat, btnNext, containerCard, containerImage,
          containerLayout, containerLink, containerText, imgLogo, imgLogoMx, paymentOptions,
          txtSelLabel, webViewDynamicHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
