/*
 * Gives typed, non-null references to the views of the activity_payment_ref_store layout, so
 * callers need no lookups of their own. Either inflate builds the view tree from that layout and
 * passes it to bind, or a caller hands an already built tree straight to bind. bind looks up 18
 * child ids in a fixed order. It then either returns an instance holding every one of those views
 * or throws on the first id it cannot find. Every field is final and is set once by the private
 * constructor, so an instance never changes after bind returns it.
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

public final class ActivityPaymentRefStoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it receives,
   * so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final Button btnHome;

  /**
   * A nested child found by its own id, distinct from rootView even though both have the same
   * class.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoMx;

  @NonNull
  public final ImageView imgRef;

  @NonNull
  public final TextView openpaySupport;

  @NonNull
  public final TextView txtExpiredInfo;

  @NonNull
  public final TextView txtExpiredRef;

  @NonNull
  public final TextView txtInternetInfo;

  @NonNull
  public final TextView txtMerchantsInfo;

  @NonNull
  public final TextView txtPaymentAmount;

  @NonNull
  public final TextView txtPaymentAmountInfo;

  @NonNull
  public final TextView txtReadTitle;

  @NonNull
  public final TextView txtRef;

  @NonNull
  public final TextView txtRefDueDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnlockInfo;

  /**
   * Private, so only bind creates instances. Every instance has therefore had each of its views
   * checked for null first.
   */
  private ActivityPaymentRefStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnChat, @NonNull Button btnHome,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgLogo,
      @NonNull ImageView imgLogoMx, @NonNull ImageView imgRef, @NonNull TextView openpaySupport,
      @NonNull TextView txtExpiredInfo, @NonNull TextView txtExpiredRef,
      @NonNull TextView txtInternetInfo, @NonNull TextView txtMerchantsInfo,
      @NonNull TextView txtPaymentAmount, @NonNull TextView txtPaymentAmountInfo,
      @NonNull TextView txtReadTitle, @NonNull TextView txtRef, @NonNull TextView txtRefDueDate,
      @NonNull TextView txtTitle, @NonNull TextView txtUnlockInfo) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnHome = btnHome;
    this.constraintLayout = constraintLayout;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
    this.imgRef = imgRef;
    this.openpaySupport = openpaySupport;
    this.txtExpiredInfo = txtExpiredInfo;
    this.txtExpiredRef = txtExpiredRef;
    this.txtInternetInfo = txtInternetInfo;
    this.txtMerchantsInfo = txtMerchantsInfo;
    this.txtPaymentAmount = txtPaymentAmount;
    this.txtPaymentAmountInfo = txtPaymentAmountInfo;
    this.txtReadTitle = txtReadTitle;
    this.txtRef = txtRef;
    this.txtRefDueDate = txtRefDueDate;
    this.txtTitle = txtTitle;
    this.txtUnlockInfo = txtUnlockInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that bind received, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRefStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent. No parent layout params are applied, and the caller
    // must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRefStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. Giving parent still lets the inflater
    // build layout params for the root. With false, inflate returns the layout's own root rather
    // than parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_payment_ref_store, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRefStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step assigns id before its lookup. So when a lookup fails and breaks out, id still
    // names the view that was missing.
    missingId: {
      id = R.id.btn_chat;
      // The generic result is cast to the declared type at this assignment. A view found under
      // this id but of another class throws ClassCastException here instead of breaking out.
      FloatingActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.img_ref;
      ImageView imgRef = ViewBindings.findChildViewById(rootView, id);
      if (imgRef == null) {
        break missingId;
      }

      id = R.id.openpay_support;
      TextView openpaySupport = ViewBindings.findChildViewById(rootView, id);
      if (openpaySupport == null) {
        break missingId;
      }

      id = R.id.txt_expired_info;
      TextView txtExpiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredInfo == null) {
        break missingId;
      }

      id = R.id.txt_expired_ref;
      TextView txtExpiredRef = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredRef == null) {
        break missingId;
      }

      id = R.id.txt_internet_info;
      TextView txtInternetInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInternetInfo == null) {
        break missingId;
      }

      id = R.id.txt_merchants_info;
      TextView txtMerchantsInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantsInfo == null) {
        break missingId;
      }

      id = R.id.txt_payment_amount;
      TextView txtPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentAmount == null) {
        break missingId;
      }

      id = R.id.txt_payment_amount_info;
      TextView txtPaymentAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentAmountInfo == null) {
        break missingId;
      }

      id = R.id.txt_read_title;
      TextView txtReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReadTitle == null) {
        break missingId;
      }

      id = R.id.txt_ref;
      TextView txtRef = ViewBindings.findChildViewById(rootView, id);
      if (txtRef == null) {
        break missingId;
      }

      id = R.id.txt_ref_due_date;
      TextView txtRefDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRefDueDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_unlock_info;
      TextView txtUnlockInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockInfo == null) {
        break missingId;
      }

      // Reached only once all 18 lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityPaymentRefStoreBinding((ConstraintLayout) rootView, btnChat, btnHome,
          constraintLayout, imgLogo, imgLogoMx, imgRef, openpaySupport, txtExpiredInfo,
          txtExpiredRef, txtInternetInfo, txtMerchantsInfo, txtPaymentAmount, txtPaymentAmountInfo,
          txtReadTitle, txtRef, txtRefDueDate, txtTitle, txtUnlockInfo);
    }
    // Example: if every view up to txt_ref is found but txt_ref is absent, id holds R.id.txt_ref.
    // getResourceName then yields a name of the form package:id/txt_ref, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
