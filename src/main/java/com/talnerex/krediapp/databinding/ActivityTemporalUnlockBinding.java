/*
 * Gives typed access to the eight views of the temporary unlock layout, among them a dropdown text
 * field inside a text input layout, a send button, a chat button, two logos and two text labels.
 * inflate builds the tree and passes it to bind, or bind wraps a tree built elsewhere. bind checks
 * the views in a fixed order and throws at the first missing one, naming it, so each field of a
 * built instance is non-null. getRoot returns the top ConstraintLayout.
 */
package com.talnerex.krediapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityTemporalUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id, separate from the unlockOptions field, though both are part of the same
   * layout tree.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final FloatingActionButton btnChat;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoMx;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextInputLayout unlockOptions;

  /**
   * Private; only bind calls it, once all eight views have been found.
   */
  private ActivityTemporalUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull FloatingActionButton btnChat,
      @NonNull Button btnSend, @NonNull ImageView imgLogo, @NonNull ImageView imgLogoMx,
      @NonNull TextView title, @NonNull TextView txtMessage,
      @NonNull TextInputLayout unlockOptions) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnChat = btnChat;
    this.btnSend = btnSend;
    this.imgLogo = imgLogo;
    this.imgLogoMx = imgLogoMx;
    this.title = title;
    this.txtMessage = txtMessage;
    this.unlockOptions = unlockOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemporalUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemporalUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root, which bind needs; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.activity_temporal_unlock, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemporalUnlockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The first null lookup leaves the block with id naming that view; e.g. if only txt_message is
    // missing, six views were found and id is R.id.txt_message.
    missingId: {
      // The id has the same spelling as the widget class name, and the layout must declare it with
      // exactly that spelling.
      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      FloatingActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_send;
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.unlock_options;
      TextInputLayout unlockOptions = ViewBindings.findChildViewById(rootView, id);
      if (unlockOptions == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's top element, else ClassCastException.
      return new ActivityTemporalUnlockBinding((ConstraintLayout) rootView, autoCompleteTextView,
          btnChat, btnSend, imgLogo, imgLogoMx, title, txtMessage, unlockOptions);
    }
    // Converts the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
