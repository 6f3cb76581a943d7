/*
 * Binds the row_payment_method layout, whose root is a MaterialCardView holding one text view.
 * epLayout needs no search because it is the root itself. bind casts rootView once, stores that
 * same object as both the root and epLayout, and then checks only the payment_method text view.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obreren.logistics.R;

public final class RowPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView epLayout;

  @NonNull
  public final TextView paymentMethod;

  private RowPaymentMethodBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView epLayout, @NonNull TextView paymentMethod) {
    this.rootView = rootView;
    this.epLayout = epLayout;
    this.paymentMethod = paymentMethod;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentMethodBinding bind(@NonNull View rootView) {
    // Casting before the labelled block means a root of the wrong type fails with
    // ClassCastException even when payment_method is present.
    MaterialCardView ep_layout = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      return new RowPaymentMethodBinding((MaterialCardView) rootView, ep_layout, paymentMethod);
    }
    // Only a missing payment_method can reach here, since it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
