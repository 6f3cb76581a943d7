/*
 * Binds a layout whose root is a ScrollView and which contains a RecyclerView and a LinearLayout.
 * Both inflate overloads finish in bind, which finds the two children by id in order. It returns a
 * binding only if both exist, and otherwise throws a NullPointerException naming the first absent
 * one.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final LinearLayout mapSelectLayout;

  private ActivitySelectAddressBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView addressList, @NonNull LinearLayout mapSelectLayout) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.mapSelectLayout = mapSelectLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The view is attached by addView below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first failure. If address_list and map_select_layout are both missing,
    // only address_list is named in the error.
    missingId: {
      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.map_select_layout;
      LinearLayout mapSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectLayout == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. Another root type throws ClassCastException
      // here.
      return new ActivitySelectAddressBinding((ScrollView) rootView, addressList, mapSelectLayout);
    }
    // id holds the id of the failed lookup, so the message ends with its full name, such as
    // package:id/map_select_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
