/*
 * Gives typed, final references to the views of the activity_payment_ref_openpay layout, whose
 * root must be a ConstraintLayout. The set of views matches the Conekta binding in this document
 * except for one extra TextView, txt_merchant_list, looked up between txt_internet_info and
 * txt_merchants_info. Both inflate overloads end in bind, which finds twenty-one child views by id
 * in a fixed order and builds the binding only when every one is present; the first absent id ends
 * the search and is reported in a NullPointerException. The constructor is private, so bind is the
 * single way to get an instance.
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

public final class ActivityPaymentRefOpenpayBinding implements ViewBinding {
  /**
   * Holds the tree root given to bind after its cast to ConstraintLayout; getRoot returns it as
   * is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final Button btnHome;

  /**
   * Found by the id constraintLayout among the root's descendants, so it is a different view from
   * rootView even though both are ConstraintLayouts.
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
  public final TextView txtAmountExactInfo;

  @NonNull
  public final TextView txtExpiredInfo;

  @NonNull
  public final TextView txtExpiredRef;

  @NonNull
  public final TextView txtInternetInfo;

  /**
   * Present only in this binding; layouts bound with the Conekta class need no view with this id.
   */
  @NonNull
  public final TextView txtMerchantList;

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
  public final TextView txtRefPaymentInfo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnlockInfo;

  /**
   * Reachable only from bind once all twenty-one views are non-null. Parameters are positional and
   * several share the type TextView, so swapping two in the call at the end of bind would still
   * compile while binding fields to the wrong views; txtMerchantList must stay between
   * txtInternetInfo and txtMerchantsInfo in both places.
   */
  private ActivityPaymentRefOpenpayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnChat, @NonNull Button btnHome,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgLogo,
      @NonNull ImageView imgLogoMx, @NonNull ImageView imgRef, @NonNull TextView openpaySupport,
      @NonNull TextView txtAmountExactInfo, @NonNull TextView txtExpiredInfo,
      @NonNull TextView txtExpiredRef, @NonNull TextView txtInternetInfo,
      @NonNull TextView txtMerchantList, @NonNull TextView txtMerchantsInfo,
      @NonNull TextView txtPaymentAmount, @NonNull TextView txtPaymentAmountInfo,
      @NonNull TextView txtReadTitle, @NonNull TextView txtRef, @NonNull TextView txtRefDueDate,
      @NonNull TextView txtRefPaymentInfo, @NonNull TextView txtTitle,
      @NonNull TextView txtUnlockInfo) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnHome = btnHome;
    this.constraintLayout = constraintLayout;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
    this.imgRef = imgRef;
    this.openpaySupport = openpaySupport;
    this.txtAmountExactInfo = txtAmountExactInfo;
    this.txtExpiredInfo = txtExpiredInfo;
    this.txtExpiredRef = txtExpiredRef;
    this.txtInternetInfo = txtInternetInfo;
    this.txtMerchantList = txtMerchantList;
    this.txtMerchantsInfo = txtMerchantsInfo;
    this.txtPaymentAmount = txtPaymentAmount;
    this.txtPaymentAmountInfo = txtPaymentAmountInfo;
    this.txtReadTitle = txtReadTitle;
    this.txtRef = txtRef;
    this.txtRefDueDate = txtRefDueDate;
    this.txtRefPaymentInfo = txtRefPaymentInfo;
    this.txtTitle = txtTitle;
    this.txtUnlockInfo = txtUnlockInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root gets no layout params from a parent and stays
   * outside any view tree.
   */
  @NonNull
  public static ActivityPaymentRefOpenpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, as addView is called on it with no
   * check.
   */
  @NonNull
  public static ActivityPaymentRefOpenpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself instead of
    // the parent; a non-null parent is still passed to provide layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_payment_ref_openpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent if attaching was asked for, so a failure inside bind
    // leaves it attached.
    return bind(root);
  }

  /**
   * Accepts any view tree with these ids. Lookups follow declaration order and stop at the first
   * miss: if every view up to txt_internet_info is found but txt_merchant_list is absent, id keeps
   * R.id.txt_merchant_list and the later views are never searched.
   */
  @NonNull
  public static ActivityPaymentRefOpenpayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_chat;
      // Assigning to a typed local casts the found view, so a view with this id but of a different
      // class throws ClassCastException rather than the missing-view message.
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

      id = R.id.txt_amount_exact_info;
      TextView txtAmountExactInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountExactInfo == null) {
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

      id = R.id.txt_merchant_list;
      TextView txtMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantList == null) {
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

      id = R.id.txt_ref_payment_info;
      TextView txtRefPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRefPaymentInfo == null) {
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

      // rootView is cast only here, after all twenty-one lookups pass, so a root of another class
      // fails with ClassCastException and not with the missing-view error.
      return new ActivityPaymentRefOpenpayBinding((ConstraintLayout) rootView, btnChat, btnHome,
          constraintLayout, imgLogo, imgLogoMx, imgRef, openpaySupport, txtAmountExactInfo,
          txtExpiredInfo, txtExpiredRef, txtInternetInfo, txtMerchantList, txtMerchantsInfo,
          txtPaymentAmount, txtPaymentAmountInfo, txtReadTitle, txtRef, txtRefDueDate,
          txtRefPaymentInfo, txtTitle, txtUnlockInfo);
    }
    // Reached only through a break, with id holding the first view not found. getResourceName
    // gives the qualified name, for example "com.talnerex.krediapp:id/txt_merchant_list".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor the inflate methods declare it; the message carries the
    // qualified name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
