/*
 * Holds direct references to the views of the row_orders_history layout, whose root is a
 * LinearLayout holding a nested LinearLayout and five text views. Callers either use an inflate
 * overload, which creates the view and then calls bind, or pass an already inflated view straight
 * to bind. bind looks up each required child by id and builds the holder only when every lookup
 * succeeds, so a constructed instance never has a null view field.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class RowOrdersHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView ohPickupTv;

  @NonNull
  public final TextView ohRowDropOffTv;

  @NonNull
  public final TextView ohRowPickUpTimeTv;

  /**
   * Refers to the same LinearLayout object as rootView, because bind fills both from casts of the
   * one root view.
   */
  @NonNull
  public final LinearLayout ohRowRoot;

  @NonNull
  public final TextView ohRowTripAmountTv;

  @NonNull
  public final TextView ohRowVehicle;

  private RowOrdersHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout locationLayout, @NonNull TextView ohPickupTv,
      @NonNull TextView ohRowDropOffTv, @NonNull TextView ohRowPickUpTimeTv,
      @NonNull LinearLayout ohRowRoot, @NonNull TextView ohRowTripAmountTv,
      @NonNull TextView ohRowVehicle) {
    this.rootView = rootView;
    this.locationLayout = locationLayout;
    this.ohPickupTv = ohPickupTv;
    this.ohRowDropOffTv = ohRowDropOffTv;
    this.ohRowPickUpTimeTv = ohRowPickUpTimeTv;
    this.ohRowRoot = ohRowRoot;
    this.ohRowTripAmountTv = ohRowTripAmountTv;
    this.ohRowVehicle = ohRowVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view. The add happens below only when attachToParent is set, and bind runs after it, so
    // the view is already added if bind then throws.
    View root = inflater.inflate(R.layout.row_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrdersHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a null result leaves id naming exactly the missing
    // view. For example, if location_layout is found but oh_pickup_tv is not, id stays at
    // oh_pickup_tv.
    missingId: {
      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.oh_pickup_tv;
      TextView ohPickupTv = ViewBindings.findChildViewById(rootView, id);
      if (ohPickupTv == null) {
        break missingId;
      }

      id = R.id.oh_row_drop_off_tv;
      TextView ohRowDropOffTv = ViewBindings.findChildViewById(rootView, id);
      if (ohRowDropOffTv == null) {
        break missingId;
      }

      id = R.id.oh_row_pick_up_time_tv;
      TextView ohRowPickUpTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (ohRowPickUpTimeTv == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before the trip amount and vehicle views are checked.
      LinearLayout ohRowRoot = (LinearLayout) rootView;

      id = R.id.oh_row_trip_amount_tv;
      TextView ohRowTripAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (ohRowTripAmountTv == null) {
        break missingId;
      }

      id = R.id.oh_row_vehicle;
      TextView ohRowVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ohRowVehicle == null) {
        break missingId;
      }

      return new RowOrdersHistoryBinding((LinearLayout) rootView, locationLayout, ohPickupTv,
          ohRowDropOffTv, ohRowPickUpTimeTv, ohRowRoot, ohRowTripAmountTv, ohRowVehicle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
