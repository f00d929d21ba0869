/*
 * Holds typed references to the spinner and the two message views of an inflated progress_dialog
 * layout. inflate creates the views and passes them to bind. bind checks the progress bar, then
 * the detail text, then the main text, and either builds the binding or throws an exception naming
 * the first id it did not find.
 */
package com.talnerex.krediapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnerex.krediapp.R;

/**
 * Binding for progress_dialog: the spinner, its main message and its detail message.
 */
public final class ProgressDialogBinding implements ViewBinding {
  /**
   * Holds the dialog content's root as bind cast it; getRoot returns it so a caller can set it as
   * a dialog's view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textDetailSpinnerMsg;

  @NonNull
  public final TextView textMainMsg;

  private ProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull TextView textDetailSpinnerMsg,
      @NonNull TextView textMainMsg) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textDetailSpinnerMsg = textDetailSpinnerMsg;
    this.textMainMsg = textMainMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the call returns the layout root, which bind requires; a given
    // parent only supplies layout parameters until the explicit addView.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // text views are absent, the message names textDetailSpinnerMsg, because it is checked first.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textDetailSpinnerMsg;
      TextView textDetailSpinnerMsg = ViewBindings.findChildViewById(rootView, id);
      if (textDetailSpinnerMsg == null) {
        break missingId;
      }

      id = R.id.textMainMsg;
      TextView textMainMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMainMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ProgressDialogBinding((LinearLayout) rootView, progressBar, textDetailSpinnerMsg, textMainMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
