/*
 * Binds the activity_payment_summary layout to 25 typed, non-null fields plus a ConstraintLayout
 * root. The two inflate methods build the tree from the layout and then always go through bind.
 * bind can also be called on its own with a tree built elsewhere. bind looks up each id in
 * declaration order, and stops with an exception naming the first id it cannot find. The result is
 * an immutable holder whose public final fields point into that one tree.
 */
package com.talnerex.krediapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnerex.krediapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPaymentSummaryBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It comes from a cast in bind, so the tree passed in must have
   * a ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by its own id, independently of paymentOptions. It is not read out of that
   * TextInputLayout.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final Button btnPay;

  /**
   * A child ConstraintLayout found by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoMx;

  @NonNull
  public final ImageView imgOpenp1;

  @NonNull
  public final ImageView imgPaymentGateway;

  @NonNull
  public final ImageView imgPaynet1;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup. The same holds
   * for lineName.
   */
  @NonNull
  public final View lineFecha;

  @NonNull
  public final View lineName;

  @NonNull
  public final LinearLayout openpay;

  @NonNull
  public final TextView paymentGatewayStore;

  /**
   * Must be a TextInputLayout, because the lookup result is cast to this type when bind assigns
   * it.
   */
  @NonNull
  public final TextInputLayout paymentOptions;

  /**
   * Must be a CardView for the same reason. A different widget under this id makes bind throw
   * ClassCastException rather than reporting it missing.
   */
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
  public final TextView txtSelWeek;

  @NonNull
  public final TextView txtSelWeekValue;

  @NonNull
  public final TextView txtTelLabel;

  @NonNull
  public final TextView txtTelValue;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this. Each argument has already passed its null check, which is what makes the
   * NonNull annotations hold.
   */
  private ActivityPaymentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull FloatingActionButton btnChat,
      @NonNull Button btnPay, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imgLogo, @NonNull ImageView imgLogoMx, @NonNull ImageView imgOpenp1,
      @NonNull ImageView imgPaymentGateway, @NonNull ImageView imgPaynet1, @NonNull View lineFecha,
      @NonNull View lineName, @NonNull LinearLayout openpay,
      @NonNull TextView paymentGatewayStore, @NonNull TextInputLayout paymentOptions,
      @NonNull CardView summary, @NonNull TextView txtNameLabel, @NonNull TextView txtNameValue,
      @NonNull TextView txtPaydateLabel, @NonNull TextView txtPaydateValue,
      @NonNull TextView txtPaymentOption, @NonNull TextView txtSelWeek,
      @NonNull TextView txtSelWeekValue, @NonNull TextView txtTelLabel,
      @NonNull TextView txtTelValue, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnChat = btnChat;
    this.btnPay = btnPay;
    this.constraintLayout2 = constraintLayout2;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
    this.imgOpenp1 = imgOpenp1;
    this.imgPaymentGateway = imgPaymentGateway;
    this.imgPaynet1 = imgPaynet1;
    this.lineFecha = lineFecha;
    this.lineName = lineName;
    this.openpay = openpay;
    this.paymentGatewayStore = paymentGatewayStore;
    this.paymentOptions = paymentOptions;
    this.summary = summary;
    this.txtNameLabel = txtNameLabel;
    this.txtNameValue = txtNameValue;
    this.txtPaydateLabel = txtPaydateLabel;
    this.txtPaydateValue = txtPaydateValue;
    this.txtPaymentOption = txtPaymentOption;
    this.txtSelWeek = txtSelWeek;
    this.txtSelWeekValue = txtSelWeekValue;
    this.txtTelLabel = txtTelLabel;
    this.txtTelValue = txtTelValue;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and false. The tree comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. That way inflate returns the layout's root, not
    // parent, which is what bind requires. Passing parent still lets the inflater size the root
    // with parent-based layout params.
    View root = inflater.inflate(R.layout.activity_payment_summary, parent, false);
    // A true attachToParent with a null parent reaches addView on null. So attaching requires a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id keeps whatever
    // it was last set to.
    missingId: {
      id = R.id.autoCompleteTextView;
      // The first of 25 lookups. Their order decides which id is reported when several are missing
      // at once.
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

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

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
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

      id = R.id.img_openp_1;
      ImageView imgOpenp1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenp1 == null) {
        break missingId;
      }

      id = R.id.img_payment_gateway;
      ImageView imgPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentGateway == null) {
        break missingId;
      }

      id = R.id.img_paynet_1;
      ImageView imgPaynet1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPaynet1 == null) {
        break missingId;
      }

      id = R.id.line_fecha;
      // Any View with this id is accepted, so only absence, not class, can fail this step.
      View lineFecha = ViewBindings.findChildViewById(rootView, id);
      if (lineFecha == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.openpay;
      LinearLayout openpay = ViewBindings.findChildViewById(rootView, id);
      if (openpay == null) {
        break missingId;
      }

      id = R.id.payment_gateway_store;
      TextView paymentGatewayStore = ViewBindings.findChildViewById(rootView, id);
      if (paymentGatewayStore == null) {
        break missingId;
      }

      id = R.id.payment_options;
      // If the view under this id is of another class, the generic cast throws ClassCastException
      // at this assignment. Nothing breaks out of the block in that case.
      TextInputLayout paymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptions == null) {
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

      id = R.id.txtPaymentOption;
      TextView txtPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentOption == null) {
        break missingId;
      }

      id = R.id.txt_sel_week;
      TextView txtSelWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtSelWeek == null) {
        break missingId;
      }

      id = R.id.txt_sel_week_value;
      TextView txtSelWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSelWeekValue == null) {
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

      // Reached only after all 25 lookups returned non-null. The cast of rootView throws
      // ClassCastException if the root is any other class.
      return new ActivityPaymentSummaryBinding((ConstraintLayout) rootView, autoCompleteTextView,
          btnChat, btnPay, constraintLayout2, imgLogo, imgLogoMx, imgOpenp1, imgPaymentGateway,
          imgPaynet1, lineFecha, lineName, openpay, paymentGatewayStore, paymentOptions, summary,
          txtNameLabel, txtNameValue, txtPaydateLabel, txtPaydateValue, txtPaymentOption,
          txtSelWeek, txtSelWeekValue, txtTelLabel, txtTelValue, txtTitle);
    }
    // Example: with only txt_title absent, the 24 earlier lookups succeed and id ends as
    // R.id.txt_title. getResourceName then yields a name of the form package:id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null. A caller therefore gets either a full
    // binding or an exception whose message names the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
