/*
 * Binds the row_simple_addresses layout, a CardView root with one image view and one text view.
 * bind finds the two children by id, in that order. It either returns a holder with both set or
 * throws a NullPointerException naming the missing id. The inflate overloads create the view first
 * and rely on bind for the same check.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class RowSimpleAddressesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView rAddressTvCompAddress;

  private RowSimpleAddressesBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView rAddressTvCompAddress) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rAddressTvCompAddress = rAddressTvCompAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSimpleAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSimpleAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_simple_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSimpleAddressesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so it reflects the lookup that failed. When imageView is
    // missing, r_address_tv_compAddress is never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.r_address_tv_compAddress;
      TextView rAddressTvCompAddress = ViewBindings.findChildViewById(rootView, id);
      if (rAddressTvCompAddress == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, but only after both children
      // have been found.
      return new RowSimpleAddressesBinding((CardView) rootView, imageView, rAddressTvCompAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
