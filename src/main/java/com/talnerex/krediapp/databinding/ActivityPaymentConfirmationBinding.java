/*
 * Binds the payment confirmation layout, which has a finish button, four images, eight text views
 * and two LinearLayout containers. Both inflate overloads create the layout without attaching it,
 * attach it only on request, and then call bind. bind looks up all fifteen required children in
 * field order and creates the holder only when none is missing. Otherwise it throws a
 * NullPointerException with the resource name of the first ID not found. getRoot returns the same
 * view that bind was given.
 */
package com.talnerex.krediapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnerex.krediapp.R;

/**
 * The constructor is private, so every instance has passed bind's checks and holds no null fields.
 */
public final class ActivityPaymentConfirmationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  /**
   * The IDs img_logo and img_logo_mx are also bound by the manual payment binding. Each binding
   * resolves them only under its own root, so two holders never share these views.
   */
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoMx;

  @NonNull
  public final ImageView imgReceipt;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCheckLabel;

  @NonNull
  public final TextView txtConfirmTitle;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtDueDateLbl;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSelLabel;

  /**
   * Both containers are required, so a layout that lacks either of them cannot be bound at all.
   */
  @NonNull
  public final LinearLayout viewLoading;

  @NonNull
  public final LinearLayout viewPayInfo;

  /**
   * Only assigns the fields; bind has already rejected every missing view.
   */
  private ActivityPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull ImageView imgLogo, @NonNull ImageView imgLogoMx,
      @NonNull ImageView imgReceipt, @NonNull ImageView imgTimer, @NonNull TextView txtAmount,
      @NonNull TextView txtCheckLabel, @NonNull TextView txtConfirmTitle,
      @NonNull TextView txtDueDate, @NonNull TextView txtDueDateLbl, @NonNull TextView txtMessage,
      @NonNull TextView txtName, @NonNull TextView txtSelLabel, @NonNull LinearLayout viewLoading,
      @NonNull LinearLayout viewPayInfo) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
    this.imgReceipt = imgReceipt;
    this.imgTimer = imgTimer;
    this.txtAmount = txtAmount;
    this.txtCheckLabel = txtCheckLabel;
    this.txtConfirmTitle = txtConfirmTitle;
    this.txtDueDate = txtDueDate;
    this.txtDueDateLbl = txtDueDateLbl;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtSelLabel = txtSelLabel;
    this.viewLoading = viewLoading;
    this.viewPayInfo = viewPayInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment; the caller must add the returned root to a view hierarchy
   * itself.
   */
  @NonNull
  public static ActivityPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the returned view; attaching, when asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_payment_confirmation, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all fifteen IDs, whether it came from inflate or was
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityPaymentConfirmationBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView; a null result breaks out at once, and
      // later IDs are not checked.
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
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

      id = R.id.img_receipt;
      ImageView imgReceipt = ViewBindings.findChildViewById(rootView, id);
      if (imgReceipt == null) {
        break missingId;
      }

      id = R.id.img_timer;
      ImageView imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_check_label;
      TextView txtCheckLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckLabel == null) {
        break missingId;
      }

      id = R.id.txt_confirm_title;
      TextView txtConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmTitle == null) {
        break missingId;
      }

      id = R.id.txt_due_date;
      TextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDate == null) {
        break missingId;
      }

      id = R.id.txt_due_date_lbl;
      TextView txtDueDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDateLbl == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_sel_label;
      TextView txtSelLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSelLabel == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LinearLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_pay_info;
      LinearLayout viewPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPayInfo == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a wrong root type is reported
      // as a ClassCastException and not as a missing view.
      return new ActivityPaymentConfirmationBinding((ConstraintLayout) rootView, btnFinish, imgLogo,
          imgLogoMx, imgReceipt, imgTimer, txtAmount, txtCheckLabel, txtConfirmTitle, txtDueDate,
          txtDueDateLbl, txtMessage, txtName, txtSelLabel, viewLoading, viewPayInfo);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line always means one required view was absent; no holder is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
