/*
 * Gives typed, non-null references to the root and the eight child views of the
 * activity_payment_history layout. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each required child by id under the root and returns a binding only when all of
 * them are found; otherwise it throws, naming the first one it could not find. The instance holds
 * only final references set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnerex.krediapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final FloatingActionButton btnRefresh;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoMx;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView txtEmptyMsg;

  @NonNull
  public final TextView txtTitle;

  private ActivityPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull FloatingActionButton btnChat,
      @NonNull FloatingActionButton btnRefresh, @NonNull ImageView imgLogo,
      @NonNull ImageView imgLogoMx, @NonNull RecyclerView recyclerList,
      @NonNull TextView txtEmptyMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnRefresh = btnRefresh;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
    this.recyclerList = recyclerList;
    this.txtEmptyMsg = txtEmptyMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout size attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. A non-null parent only supplies layout params, and the attach happens on the next
    // lines instead.
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report the exact view that
      // failed.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      FloatingActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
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

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.txt_empty_msg;
      TextView txtEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException here even with every child present.
      return new ActivityPaymentHistoryBinding((ConstraintLayout) rootView, btnBack, btnChat,
          btnRefresh, imgLogo, imgLogoMx, recyclerList, txtEmptyMsg, txtTitle);
    }
    // Example: if both img_logo and txt_title are absent, the checks stop at img_logo, so only
    // that id reaches getResourceName, which returns a full name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
