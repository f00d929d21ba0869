/*
 * Gives typed access to the eleven views of the registration layout, including a button, two text
 * input fields and the layouts and labels around them. inflate builds the tree from resources and
 * passes it to bind; bind alone can wrap a tree already built. bind stops at the first view it
 * cannot find and throws with that view's resource name, so an instance exists only when all
 * eleven lookups succeeded. getRoot returns the top ConstraintLayout that bind was given.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRegisterAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  /**
   * A second ConstraintLayout nested under the root and found by id, separate from the private
   * root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutInner;

  @NonNull
  public final TextView hintClientId;

  @NonNull
  public final TextView hintContratoId;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgRegister;

  @NonNull
  public final TextInputLayout inputLayoutCliente;

  @NonNull
  public final TextInputLayout inputLayoutContrato;

  @NonNull
  public final TextInputEditText textClientId;

  @NonNull
  public final TextInputEditText textContratoId;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ActivityRegisterAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegister, @NonNull ConstraintLayout constraintLayoutInner,
      @NonNull TextView hintClientId, @NonNull TextView hintContratoId,
      @NonNull ImageView imageTop, @NonNull ImageView imgLogo, @NonNull ImageView imgRegister,
      @NonNull TextInputLayout inputLayoutCliente, @NonNull TextInputLayout inputLayoutContrato,
      @NonNull TextInputEditText textClientId, @NonNull TextInputEditText textContratoId) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.constraintLayoutInner = constraintLayoutInner;
    this.hintClientId = hintClientId;
    this.hintContratoId = hintContratoId;
    this.imageTop = imageTop;
    this.imgLogo = imgLogo;
    this.imgRegister = imgRegister;
    this.inputLayoutCliente = inputLayoutCliente;
    this.inputLayoutContrato = inputLayoutContrato;
    this.textClientId = textClientId;
    this.textContratoId = textContratoId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_register_app, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The first null lookup ends the block with id still holding that view's id; e.g. if
    // hintClientId is missing, btn_register and constraint_layout_inner have been found and id is
    // R.id.hintClientId.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.constraint_layout_inner;
      // findChildViewById searches only beneath rootView, so this inner layout must be a
      // descendant, not the root.
      ConstraintLayout constraintLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInner == null) {
        break missingId;
      }

      id = R.id.hintClientId;
      TextView hintClientId = ViewBindings.findChildViewById(rootView, id);
      if (hintClientId == null) {
        break missingId;
      }

      id = R.id.hintContratoId;
      TextView hintContratoId = ViewBindings.findChildViewById(rootView, id);
      if (hintContratoId == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_register;
      ImageView imgRegister = ViewBindings.findChildViewById(rootView, id);
      if (imgRegister == null) {
        break missingId;
      }

      id = R.id.inputLayoutCliente;
      TextInputLayout inputLayoutCliente = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCliente == null) {
        break missingId;
      }

      id = R.id.inputLayoutContrato;
      TextInputLayout inputLayoutContrato = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutContrato == null) {
        break missingId;
      }

      id = R.id.text_client_id;
      TextInputEditText textClientId = ViewBindings.findChildViewById(rootView, id);
      if (textClientId == null) {
        break missingId;
      }

      id = R.id.text_contrato_id;
      TextInputEditText textContratoId = ViewBindings.findChildViewById(rootView, id);
      if (textContratoId == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; anything else
      // throws ClassCastException here.
      return new ActivityRegisterAppBinding((ConstraintLayout) rootView, btnRegister,
          constraintLayoutInner, hintClientId, hintContratoId, imageTop, imgLogo, imgRegister,
          inputLayoutCliente, inputLayoutContrato, textClientId, textContratoId);
    }
    // Builds the message from the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
