/*
 * Gives typed access to the views of the activity_hello_summary layout: twenty child views plus
 * the root ConstraintLayout. inflate builds the tree and passes its root to bind. bind finds each
 * child by id in a fixed order and hands them to the private constructor; it also works on a root
 * inflated elsewhere. The fields are final and filled once, so a binding always refers to the
 * views of the one tree it was built from.
 */
package com.talnerex.krediapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnerex.krediapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityHelloSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final Button btnDoPayment;

  @NonNull
  public final Button btnPaymentHistory;

  @NonNull
  public final FloatingActionButton btnRefresh;

  /**
   * A ConstraintLayout found by id inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoMx;

  @NonNull
  public final ImageView imgReceipt;

  @NonNull
  public final ImageView imgTimer;

  /**
   * Typed as ProgressBar, so bind needs a view of that class under progress_chart. A view of
   * another class there fails with a ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final ProgressBar progressChart;

  @NonNull
  public final TextView textChart;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtDueDateLbl;

  @NonNull
  public final TextView txtProgresoLbl;

  @NonNull
  public final TextView txtRemainDays;

  @NonNull
  public final TextView txtRemainingTimeLbl;

  @NonNull
  public final TextView txtSelLabel;

  /**
   * Takes the views in the same order bind finds them. Only bind calls it, once every lookup has
   * succeeded, so no field is null.
   */
  private ActivityHelloSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnChat, @NonNull Button btnDoPayment,
      @NonNull Button btnPaymentHistory, @NonNull FloatingActionButton btnRefresh,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgCalendar,
      @NonNull ImageView imgLogo, @NonNull ImageView imgLogoMx, @NonNull ImageView imgReceipt,
      @NonNull ImageView imgTimer, @NonNull ProgressBar progressChart, @NonNull TextView textChart,
      @NonNull TextView textTitle, @NonNull TextView txtAmount, @NonNull TextView txtDueDate,
      @NonNull TextView txtDueDateLbl, @NonNull TextView txtProgresoLbl,
      @NonNull TextView txtRemainDays, @NonNull TextView txtRemainingTimeLbl,
      @NonNull TextView txtSelLabel) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnDoPayment = btnDoPayment;
    this.btnPaymentHistory = btnPaymentHistory;
    this.btnRefresh = btnRefresh;
    this.constraintLayout = constraintLayout;
    this.imgCalendar = imgCalendar;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
    this.imgReceipt = imgReceipt;
    this.imgTimer = imgTimer;
    this.progressChart = progressChart;
    this.textChart = textChart;
    this.textTitle = textTitle;
    this.txtAmount = txtAmount;
    this.txtDueDate = txtDueDate;
    this.txtDueDateLbl = txtDueDateLbl;
    this.txtProgresoLbl = txtProgresoLbl;
    this.txtRemainDays = txtRemainDays;
    this.txtRemainingTimeLbl = txtRemainingTimeLbl;
    this.txtSelLabel = txtSelLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelloSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelloSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout's root. Attaching, when
    // asked for, is done next by addView.
    View root = inflater.inflate(R.layout.activity_hello_summary, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelloSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it holds the id of the view that was not
      // found. Moving an assignment after its lookup would make the error name the wrong view.
      id = R.id.btn_chat;
      FloatingActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_do_payment;
      Button btnDoPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnDoPayment == null) {
        break missingId;
      }

      id = R.id.btn_payment_history;
      Button btnPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentHistory == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      FloatingActionButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // This lookup searches only below the root, so the root, though also a ConstraintLayout, is
      // never returned for this id.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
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

      id = R.id.progress_chart;
      ProgressBar progressChart = ViewBindings.findChildViewById(rootView, id);
      if (progressChart == null) {
        break missingId;
      }

      id = R.id.text_chart;
      TextView textChart = ViewBindings.findChildViewById(rootView, id);
      if (textChart == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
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

      id = R.id.txt_due_date_lbl;
      TextView txtDueDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDateLbl == null) {
        break missingId;
      }

      id = R.id.txt_progreso_lbl;
      TextView txtProgresoLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtProgresoLbl == null) {
        break missingId;
      }

      id = R.id.txt_remain_days;
      // Lookups run to the end only if all succeed. If txt_remain_days and txt_sel_label are both
      // missing, only txt_remain_days is reported, because the block exits at the first null.
      TextView txtRemainDays = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainDays == null) {
        break missingId;
      }

      id = R.id.txt_remaining_time_lbl;
      TextView txtRemainingTimeLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingTimeLbl == null) {
        break missingId;
      }

      id = R.id.txt_sel_label;
      TextView txtSelLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSelLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws a
      // ClassCastException here, after all twenty lookups have passed.
      return new ActivityHelloSummaryBinding((ConstraintLayout) rootView, btnChat, btnDoPayment,
          btnPaymentHistory, btnRefresh, constraintLayout, imgCalendar, imgLogo, imgLogoMx,
          imgReceipt, imgTimer, progressChart, textChart, textTitle, txtAmount, txtDueDate,
          txtDueDateLbl, txtProgresoLbl, txtRemainDays, txtRemainingTimeLbl, txtSelLabel);
    }
    // Turns the numeric id into its full resource name, for example
    // com.talnerex.krediapp:id/txt_amount, so the message reads "Missing required view with ID:"
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
