/*
 * Holds typed references to the icon and label of one inflated item_servicio row. inflate creates
 * the row and passes it to bind. bind resolves the icon first and then the label, and either
 * returns the binding or throws an exception naming the first id it could not find.
 */
package com.talnerex.krediapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnerex.krediapp.R;

/**
 * Binding for item_servicio: one partner service, as icon and label.
 */
public final class ItemServicioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView srvIcon;

  @NonNull
  public final TextView srvLabel;

  private ItemServicioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView srvIcon,
      @NonNull TextView srvLabel) {
    this.rootView = rootView;
    this.srvIcon = srvIcon;
    this.srvLabel = srvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicioBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent is false here, so the null parent is never touched by the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated row rather than the parent because attachToParent is false; the parent,
    // when given, only lends layout parameters until it is added to below.
    View root = inflater.inflate(R.layout.item_servicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicioBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it naming the failed view. For example,
    // if the icon is found but the label is not, the message names srv_label.
    missingId: {
      id = R.id.srv_icon;
      ImageView srvIcon = ViewBindings.findChildViewById(rootView, id);
      if (srvIcon == null) {
        break missingId;
      }

      id = R.id.srv_label;
      TextView srvLabel = ViewBindings.findChildViewById(rootView, id);
      if (srvLabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemServicioBinding((LinearLayout) rootView, srvIcon, srvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
