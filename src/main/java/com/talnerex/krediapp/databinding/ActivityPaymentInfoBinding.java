/*
 * Binds the activity_payment_info layout: its ConstraintLayout root plus twenty-three child views,
 * among them buttons, images, a CardView, three plain Views and fourteen TextViews. inflate
 * creates the tree and passes it to bind, which resolves every child by id in declaration order.
 * bind builds the binding only when all children are found; otherwise it throws a
 * NullPointerException naming the first absent id. Every field is final and assigned once by the
 * private constructor, which only bind calls, so an existing binding never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnerex.krediapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final FloatingActionButton btnRefresh;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoMx;

  /**
   * Declared as View rather than a subclass, so bind accepts any view type under this id and
   * callers get only View methods; lineName and lineStatus are typed the same way.
   */
  @NonNull
  public final View lineFecha;

  @NonNull
  public final View lineName;

  @NonNull
  public final View lineStatus;

  /**
   * Typed as CardView: the result of the generic lookup is cast on assignment in bind, so a view
   * of another class under this id throws ClassCastException there instead of the missing-view
   * error.
   */
  @NonNull
  public final CardView summary;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtModelValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameLabel;

  @NonNull
  public final TextView txtPaydateLabel;

  @NonNull
  public final TextView txtPurchaseDateValue;

  @NonNull
  public final TextView txtSaldoLabel;

  @NonNull
  public final TextView txtSaldoValue;

  @NonNull
  public final TextView txtStatusValue;

  @NonNull
  public final TextView txtStausLabel;

  /**
   * Parameters follow the field order; swapping two same-typed arguments, such as two TextViews,
   * would still compile, so the call in bind and this list must stay aligned.
   */
  private ActivityPaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnChat, @NonNull Button btnPay,
      @NonNull FloatingActionButton btnRefresh, @NonNull ImageView imgLogo,
      @NonNull ImageView imgLogoMx, @NonNull View lineFecha, @NonNull View lineName,
      @NonNull View lineStatus, @NonNull CardView summary, @NonNull TextView textView10,
      @NonNull TextView textView7, @NonNull TextView textView9, @NonNull TextView txtAmount,
      @NonNull TextView txtDueDate, @NonNull TextView txtModelValue, @NonNull TextView txtName,
      @NonNull TextView txtNameLabel, @NonNull TextView txtPaydateLabel,
      @NonNull TextView txtPurchaseDateValue, @NonNull TextView txtSaldoLabel,
      @NonNull TextView txtSaldoValue, @NonNull TextView txtStatusValue,
      @NonNull TextView txtStausLabel) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnPay = btnPay;
    this.btnRefresh = btnRefresh;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
    this.lineFecha = lineFecha;
    this.lineName = lineName;
    this.lineStatus = lineStatus;
    this.summary = summary;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.txtAmount = txtAmount;
    this.txtDueDate = txtDueDate;
    this.txtModelValue = txtModelValue;
    this.txtName = txtName;
    this.txtNameLabel = txtNameLabel;
    this.txtPaydateLabel = txtPaydateLabel;
    this.txtPurchaseDateValue = txtPurchaseDateValue;
    this.txtSaldoLabel = txtSaldoLabel;
    this.txtSaldoValue = txtSaldoValue;
    this.txtStatusValue = txtStatusValue;
    this.txtStausLabel = txtStausLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the attach branch below is never taken
    // on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asks the inflater not to attach, so the return value is always the inflated root; when
    // parent is non-null it still shapes the root's layout params from the XML.
    View root = inflater.inflate(R.layout.activity_payment_info, parent, false);
    // Attaching is done here by hand, which needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind finds every child again under root, so if it fails, the root has already been added to
    // parent by the branch above.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it still names the view whose
      // lookup returned null.
      id = R.id.btn_chat;
      FloatingActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      FloatingActionButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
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

      id = R.id.line_fecha;
      View lineFecha = ViewBindings.findChildViewById(rootView, id);
      if (lineFecha == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_status;
      View lineStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineStatus == null) {
        break missingId;
      }

      id = R.id.summary;
      CardView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.textView10;
      // Checks run in field order, so when textView10 and textView7 are both absent the error
      // names textView10.
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_due_date;
      TextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDate == null) {
        break missingId;
      }

      id = R.id.txt_model_value;
      TextView txtModelValue = ViewBindings.findChildViewById(rootView, id);
      if (txtModelValue == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_label;
      TextView txtNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNameLabel == null) {
        break missingId;
      }

      id = R.id.txt_paydate_label;
      TextView txtPaydateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaydateLabel == null) {
        break missingId;
      }

      id = R.id.txt_purchase_date_value;
      TextView txtPurchaseDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDateValue == null) {
        break missingId;
      }

      id = R.id.txt_saldo_label;
      TextView txtSaldoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSaldoLabel == null) {
        break missingId;
      }

      id = R.id.txt_saldo_value;
      TextView txtSaldoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSaldoValue == null) {
        break missingId;
      }

      id = R.id.txt_status_value;
      TextView txtStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValue == null) {
        break missingId;
      }

      id = R.id.txt_staus_label;
      TextView txtStausLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStausLabel == null) {
        break missingId;
      }

      // Reached only once all twenty-three lookups have succeeded; the cast requires rootView
      // itself to be a ConstraintLayout.
      return new ActivityPaymentInfoBinding((ConstraintLayout) rootView, btnChat, btnPay,
          btnRefresh, imgLogo, imgLogoMx, lineFecha, lineName, lineStatus, summary, textView10,
          textView7, textView9, txtAmount, txtDueDate, txtModelValue, txtName, txtNameLabel,
          txtPaydateLabel, txtPurchaseDateValue, txtSaldoLabel, txtSaldoValue, txtStatusValue,
          txtStausLabel);
    }
    // getResourceName turns the numeric id into a string of the form package:id/name, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
