/*
 * Binds the views of the activity_dynamic_result layout to typed fields, so callers need no
 * findViewById calls. inflate builds the view tree from the layout and hands its root to bind.
 * bind looks up each required child by id and passes them all to the private constructor. bind can
 * also be called alone on a root view that was inflated elsewhere. Either way, a missing view
 * makes bind throw a NullPointerException that names that id.
 */
package com.talnerex.krediapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnerex.krediapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDynamicResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final FloatingActionButton btnRefresh;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoMx;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final WebView webViewDynamicHtml;

  /**
   * Only bind calls this, and only after every view has been found, so none of the fields is null.
   */
  private ActivityDynamicResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnChat, @NonNull Button btnHome,
      @NonNull FloatingActionButton btnRefresh, @NonNull Button btnSend,
      @NonNull ImageView imgLogo, @NonNull ImageView imgLogoMx,
      @NonNull ConstraintLayout parentLayout, @NonNull WebView webViewDynamicHtml) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnHome = btnHome;
    this.btnRefresh = btnRefresh;
    this.btnSend = btnSend;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
    this.parentLayout = parentLayout;
    this.webViewDynamicHtml = webViewDynamicHtml;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand below. This way the parent
    // still supplies layout params, while inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_dynamic_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_chat;
      // Lookups run in constructor order, and the first one that returns null ends the block. If
      // both btn_home and img_logo were absent, the error would name only btn_home.
      FloatingActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      FloatingActionButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      // parentLayout is the root itself, taken by a cast rather than by id, so it has no lookup
      // and cannot trigger the missing-view error. A root that is not a ConstraintLayout fails
      // here with a ClassCastException instead.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.webViewDynamicHtml;
      WebView webViewDynamicHtml = ViewBindings.findChildViewById(rootView, id);
      if (webViewDynamicHtml == null) {
        break missingId;
      }

      return new ActivityDynamicResultBinding((ConstraintLayout) rootView, btnChat, btnHome,
          btnRefresh, btnSend, imgLogo, imgLogoMx, parentLayout, webViewDynamicHtml);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.talnerex.krediapp:id/btnSend, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
