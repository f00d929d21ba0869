/*
 * Binds the payment collector layout, which has two buttons, a nested ConstraintLayout and five
 * text views. Both inflate overloads end in bind, which checks all eight required children in a
 * fixed order and builds the holder only when every one is found. The first missing child ends in
 * a NullPointerException carrying its resource name. The root is cast to ConstraintLayout only
 * after those checks pass.
 */
package com.talnerex.krediapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnerex.krediapp.R;

public final class ActivityPaymentCollectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnSend;

  /**
   * Found by ID under the root, so it is a different view from rootView. The manual payment layout
   * uses the same ID name, but each binding resolves it only within its own root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView txtMerchantsInfo;

  @NonNull
  public final TextView txtPaymentAmountInfo;

  @NonNull
  public final TextView txtReadTitle;

  @NonNull
  public final TextView txtRefPaymentInfo;

  @NonNull
  public final TextView txtTitle;

  private ActivityPaymentCollectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHome, @NonNull Button btnSend, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView txtMerchantsInfo, @NonNull TextView txtPaymentAmountInfo,
      @NonNull TextView txtReadTitle, @NonNull TextView txtRefPaymentInfo,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnSend = btnSend;
    this.constraintLayout = constraintLayout;
    this.txtMerchantsInfo = txtMerchantsInfo;
    this.txtPaymentAmountInfo = txtPaymentAmountInfo;
    this.txtReadTitle = txtReadTitle;
    this.txtRefPaymentInfo = txtRefPaymentInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the root itself; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_payment_collector, parent, false);
    // Attaching needs a non-null parent, because a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCollectorBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the failing view when the block is left early.
    int id;
    missingId: {
      // Lookups run in this order, so if both buttons are missing the error reports btnHome.
      id = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.txt_merchants_info;
      TextView txtMerchantsInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantsInfo == null) {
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

      // The cast to ConstraintLayout runs only here, after every child has been found.
      return new ActivityPaymentCollectorBinding((ConstraintLayout) rootView, btnHome, btnSend,
          constraintLayout, txtMerchantsInfo, txtPaymentAmountInfo, txtReadTitle, txtRefPaymentInfo,
          txtTitle);
    }
    // Builds the error text from the resource name of the last ID tried, which is the first one
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
