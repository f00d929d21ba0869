/*
 * Gives typed access to the views of the services list layout: two action buttons, a back button,
 * two logos, a RecyclerView, an empty message, a title and the root itself under the name main.
 * inflate builds the tree and passes it to bind, or bind wraps an existing tree. bind stops at the
 * first missing view and throws with its resource name, so every field of a built instance is
 * non-null.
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

public final class ActivityServicesBinding implements ViewBinding {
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

  /**
   * Refers to the same object as rootView, so main and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerSrvList;

  @NonNull
  public final TextView txtEmptyMsg;

  @NonNull
  public final TextView txtTitle;

  private ActivityServicesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull FloatingActionButton btnChat, @NonNull FloatingActionButton btnRefresh,
      @NonNull ImageView imgLogo, @NonNull ImageView imgLogoMx, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerSrvList, @NonNull TextView txtEmptyMsg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnRefresh = btnRefresh;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
    this.main = main;
    this.recyclerSrvList = recyclerSrvList;
    this.txtEmptyMsg = txtEmptyMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_services, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in order and the first failure decides which id the message names.
    missingId: {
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

      // main is the root itself, taken by cast rather than a lookup, since findChildViewById
      // searches only beneath the root. The cast runs before the last three lookups, so a root of
      // another type throws ClassCastException even if those views are also missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recycler_srv_list;
      RecyclerView recyclerSrvList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSrvList == null) {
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

      // The root and main are passed as the same object to the constructor.
      return new ActivityServicesBinding((ConstraintLayout) rootView, btnBack, btnChat, btnRefresh,
          imgLogo, imgLogoMx, main, recyclerSrvList, txtEmptyMsg, txtTitle);
    }
    // Turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
