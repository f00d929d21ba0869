/*
 * Gives typed access to the eleven child views of the activity_main layout and to its root
 * ConstraintLayout. inflate builds the tree and passes the root to bind. bind looks up each child
 * by id in constructor order. It stops at the first one missing and throws a NullPointerException
 * naming it; otherwise it builds the binding.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final Button btnPaymentInfo;

  @NonNull
  public final Button btnServiceInfo;

  @NonNull
  public final Button btnTemporalUnlock;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoMx;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView txtActiva;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtInactiva;

  @NonNull
  public final TextView txtName;

  /**
   * Only bind calls this, with all eleven views already found, so every field is non-null for the
   * binding's whole life.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnChat, @NonNull Button btnPaymentInfo,
      @NonNull Button btnServiceInfo, @NonNull Button btnTemporalUnlock, @NonNull ImageView imgLogo,
      @NonNull ImageView imgLogoMx, @NonNull TextView textInfo, @NonNull TextView txtActiva,
      @NonNull TextView txtDueDate, @NonNull TextView txtInactiva, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnPaymentInfo = btnPaymentInfo;
    this.btnServiceInfo = btnServiceInfo;
    this.btnTemporalUnlock = btnTemporalUnlock;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
    this.textInfo = textInfo;
    this.txtActiva = txtActiva;
    this.txtDueDate = txtDueDate;
    this.txtInactiva = txtInactiva;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the view itself, so the returned view is the
    // layout's root. The attach below, when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order matters only for the error. If btn_service_info and txt_name are both missing, the
      // exception names btn_service_info, the earlier lookup.
      id = R.id.btn_chat;
      FloatingActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_payment_info;
      Button btnPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentInfo == null) {
        break missingId;
      }

      id = R.id.btn_service_info;
      Button btnServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceInfo == null) {
        break missingId;
      }

      id = R.id.btn_temporal_unlock;
      Button btnTemporalUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnTemporalUnlock == null) {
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

      // textInfo is a TextView field, so a view of another class under text_info would fail with a
      // ClassCastException here instead of the missing-view error.
      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.txt_activa;
      TextView txtActiva = ViewBindings.findChildViewById(rootView, id);
      if (txtActiva == null) {
        break missingId;
      }

      id = R.id.txt_due_date;
      TextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDate == null) {
        break missingId;
      }

      id = R.id.txt_inactiva;
      TextView txtInactiva = ViewBindings.findChildViewById(rootView, id);
      if (txtInactiva == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws a
      // ClassCastException at this point.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnChat, btnPaymentInfo,
          btnServiceInfo, btnTemporalUnlock, imgLogo, imgLogoMx, textInfo, txtActiva, txtDueDate,
          txtInactiva, txtName);
    }
    // The name comes back in package:type/entry form, for example
    // com.talnerex.krediapp:id/txt_name, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
