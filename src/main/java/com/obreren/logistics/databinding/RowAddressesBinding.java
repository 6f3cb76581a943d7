/*
 * Binds one address row: a card root holding a layout for the edit control, an edit text view, and
 * four text views for the company address, status, telephone and address title. Callers either
 * inflate the row_addresses layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated view straight to bind. bind either returns an instance with
 * every field set or throws, so no field of a returned binding is null.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class RowAddressesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout editBtnLayout;

  @NonNull
  public final TextView rAddressBtnEdit;

  @NonNull
  public final TextView rAddressTvCompAddress;

  @NonNull
  public final TextView rAddressTvStatus;

  @NonNull
  public final TextView rAddressTvTel;

  @NonNull
  public final TextView rAddressTvTitleAddress;

  private RowAddressesBinding(@NonNull CardView rootView, @NonNull LinearLayout editBtnLayout,
      @NonNull TextView rAddressBtnEdit, @NonNull TextView rAddressTvCompAddress,
      @NonNull TextView rAddressTvStatus, @NonNull TextView rAddressTvTel,
      @NonNull TextView rAddressTvTitleAddress) {
    this.rootView = rootView;
    this.editBtnLayout = editBtnLayout;
    this.rAddressBtnEdit = rAddressBtnEdit;
    this.rAddressTvCompAddress = rAddressTvCompAddress;
    this.rAddressTvStatus = rAddressTvStatus;
    this.rAddressTvTel = rAddressTvTel;
    this.rAddressTvTitleAddress = rAddressTvTitleAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row gets no layout params from a container and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params and attachment
    // happens below under the caller's flag; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.row_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view that was not
    // found; lookups run in field order, so when several are missing only the first is reported.
    missingId: {
      id = R.id.edit_btn_layout;
      LinearLayout editBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBtnLayout == null) {
        break missingId;
      }

      id = R.id.r_address_btn_edit;
      TextView rAddressBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (rAddressBtnEdit == null) {
        break missingId;
      }

      id = R.id.r_address_tv_compAddress;
      TextView rAddressTvCompAddress = ViewBindings.findChildViewById(rootView, id);
      if (rAddressTvCompAddress == null) {
        break missingId;
      }

      id = R.id.r_address_tv_status;
      TextView rAddressTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rAddressTvStatus == null) {
        break missingId;
      }

      id = R.id.r_address_tv_tel;
      TextView rAddressTvTel = ViewBindings.findChildViewById(rootView, id);
      if (rAddressTvTel == null) {
        break missingId;
      }

      id = R.id.r_address_tv_titleAddress;
      TextView rAddressTvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (rAddressTvTitleAddress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new RowAddressesBinding((CardView) rootView, editBtnLayout, rAddressBtnEdit,
          rAddressTvCompAddress, rAddressTvStatus, rAddressTvTel, rAddressTvTitleAddress);
    }
    // getResourceName gives the full resource name, so a missing status view yields the message
    // ending in com.obreren.logistics:id/r_address_tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
