/*
 * Inflates or wraps the unlock-result layout and holds typed references to its home button and two
 * logo images. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id and either returns a filled binding or throws an exception naming the first id it
 * could not find.
 */
package com.talnerex.krediapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnerex.krediapp.R;

/**
 * Binding for activity_unlock_result: the home button and both logos.
 */
public final class ActivityUnlockResultBinding implements ViewBinding {
  /**
   * Holds the layout root that bind cast; getRoot returns it so a caller can set the whole screen
   * as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoMx;

  private ActivityUnlockResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHome,
      @NonNull ImageView imgLogo,
      @NonNull ImageView imgLogoMx) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing attachToParent false means the null parent is never dereferenced in the other
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root instead of
    // the parent, which bind needs; a given parent still supplies layout parameters and is added
    // to just after.
    View root = inflater.inflate(R.layout.activity_unlock_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so the
    // exception below names the first missing view. For example, if btn_home is found but img_logo
    // is not, the message names img_logo.
    missingId: {
      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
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

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityUnlockResultBinding((ConstraintLayout) rootView, btnHome, imgLogo, imgLogoMx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
