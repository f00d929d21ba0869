/*
 * Holds typed references to the three text views of one inflated item_pago row: date, gateway and
 * amount. inflate creates the row and hands it to bind. bind resolves the three ids in order and
 * either builds the binding or throws an exception naming the first id it could not find.
 */
package com.talnerex.krediapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnerex.krediapp.R;

/**
 * Binding for item_pago: one payment made, as date, gateway and amount.
 */
public final class ItemPagoBinding implements ViewBinding {
  /**
   * Holds the row's root as bind cast it; getRoot returns it, for example to hand to a list
   * adapter's view holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fecha;

  @NonNull
  public final TextView gateway;

  @NonNull
  public final TextView monto;

  private ItemPagoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fecha,
      @NonNull TextView gateway,
      @NonNull TextView monto) {
    this.rootView = rootView;
    this.fecha = fecha;
    this.gateway = gateway;
    this.monto = monto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the row itself, not the parent, while a given
    // parent still supplies layout parameters; the row is added to the parent only when asked.
    View root = inflater.inflate(R.layout.item_pago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagoBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id left at that view's id. For example, if fecha and gateway
    // are found but monto is absent, the message names monto.
    missingId: {
      id = R.id.fecha;
      TextView fecha = ViewBindings.findChildViewById(rootView, id);
      if (fecha == null) {
        break missingId;
      }

      id = R.id.gateway;
      TextView gateway = ViewBindings.findChildViewById(rootView, id);
      if (gateway == null) {
        break missingId;
      }

      id = R.id.monto;
      TextView monto = ViewBindings.findChildViewById(rootView, id);
      if (monto == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new ItemPagoBinding((LinearLayout) rootView, fecha, gateway, monto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
