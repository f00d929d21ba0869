/*
 * Gives callers typed, ready-made references to the nineteen views of the payment summary input
 * layout, so screen code reads fields instead of searching by id. An instance comes either from
 * inflate, which builds the layout from resources and passes the new tree to bind, or from bind
 * alone on a tree built elsewhere. bind looks up each child in a fixed order and constructs the
 * object only after every lookup succeeds, so every public field of an existing instance is
 * non-null. getRoot hands back the top ConstraintLayout of that tree.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPaymentSummaryInputBinding implements ViewBinding {
  /**
   * Top of the bound tree; private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoMx;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineFecha;

  @NonNull
  public final View lineName;

  @NonNull
  public final TextInputEditText monto;

  @NonNull
  public final TextInputLayout montoLayout;

  @NonNull
  public final TextView pagoMaxLabel;

  @NonNull
  public final TextView pagoMaxValue;

  @NonNull
  public final CardView summary;

  @NonNull
  public final TextView txtNameLabel;

  @NonNull
  public final TextView txtNameValue;

  @NonNull
  public final TextView txtPaydateLabel;

  @NonNull
  public final TextView txtPaydateValue;

  @NonNull
  public final TextView txtPaymentOption;

  @NonNull
  public final TextView txtTelLabel;

  @NonNull
  public final TextView txtTelValue;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances exist only through bind, which has already found every view; the
   * constructor itself stores its arguments without checking them.
   */
  private ActivityPaymentSummaryInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnChat, @NonNull Button btnPay, @NonNull ImageView imgLogo,
      @NonNull ImageView imgLogoMx, @NonNull View lineFecha, @NonNull View lineName,
      @NonNull TextInputEditText monto, @NonNull TextInputLayout montoLayout,
      @NonNull TextView pagoMaxLabel, @NonNull TextView pagoMaxValue, @NonNull CardView summary,
      @NonNull TextView txtNameLabel, @NonNull TextView txtNameValue,
      @NonNull TextView txtPaydateLabel, @NonNull TextView txtPaydateValue,
      @NonNull TextView txtPaymentOption, @NonNull TextView txtTelLabel,
      @NonNull TextView txtTelValue, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnPay = btnPay;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
    this.lineFecha = lineFecha;
    this.lineName = lineName;
    this.monto = monto;
    this.montoLayout = montoLayout;
    this.pagoMaxLabel = pagoMaxLabel;
    this.pagoMaxValue = pagoMaxValue;
    this.summary = summary;
    this.txtNameLabel = txtNameLabel;
    this.txtNameValue = txtNameValue;
    this.txtPaydateLabel = txtPaydateLabel;
    this.txtPaydateValue = txtPaydateValue;
    this.txtPaymentOption = txtPaymentOption;
    this.txtTelLabel = txtTelLabel;
    this.txtTelValue = txtTelValue;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root object given to the constructor on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPaymentSummaryInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSummaryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching stays false here because inflating with attach true would return the parent rather
    // than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_payment_summary_input, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a failure below happens with the root already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSummaryInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // Because id is set before each lookup, a null result leaves id naming that exact view.
    // Lookups run top to bottom and only the first missing one is reported: if both summary and
    // txt_title were absent, id would hold R.id.summary when the block is left.
    missingId: {
      id = R.id.btn_chat;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches; assigning to a typed local casts the match to that type.
      FloatingActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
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

      id = R.id.monto;
      TextInputEditText monto = ViewBindings.findChildViewById(rootView, id);
      if (monto == null) {
        break missingId;
      }

      id = R.id.monto_layout;
      TextInputLayout montoLayout = ViewBindings.findChildViewById(rootView, id);
      if (montoLayout == null) {
        break missingId;
      }

      id = R.id.pago_max_label;
      TextView pagoMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (pagoMaxLabel == null) {
        break missingId;
      }

      id = R.id.pago_max_value;
      TextView pagoMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (pagoMaxValue == null) {
        break missingId;
      }

      id = R.id.summary;
      CardView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.txt_name_label;
      TextView txtNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNameLabel == null) {
        break missingId;
      }

      id = R.id.txt_name_value;
      TextView txtNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtNameValue == null) {
        break missingId;
      }

      id = R.id.txt_paydate_label;
      TextView txtPaydateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaydateLabel == null) {
        break missingId;
      }

      id = R.id.txt_paydate_value;
      TextView txtPaydateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaydateValue == null) {
        break missingId;
      }

      // This id is spelled txtPaymentOption, unlike its snake case neighbours, and the layout must
      // declare it with exactly that spelling.
      id = R.id.txtPaymentOption;
      TextView txtPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentOption == null) {
        break missingId;
      }

      id = R.id.txt_tel_label;
      TextView txtTelLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTelLabel == null) {
        break missingId;
      }

      id = R.id.txt_tel_value;
      TextView txtTelValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTelValue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException, and only after all nineteen children were found.
      return new ActivityPaymentSummaryInputBinding((ConstraintLayout) rootView, btnChat, btnPay,
          imgLogo, imgLogoMx, lineFecha, lineName, monto, montoLayout, pagoMaxLabel, pagoMaxValue,
          summary, txtNameLabel, txtNameValue, txtPaydateLabel, txtPaydateValue, txtPaymentOption,
          txtTelLabel, txtTelValue, txtTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing monto
    // produces a message ending in id/monto.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that wants to catch a missing-view failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
