/*
 * Binds the widget_loading_unloading_points layout to typed references. inflate builds the view
 * tree and hands it to bind, which finds eight required child views by id and passes them, with
 * the root, to the private constructor. bind throws a NullPointerException naming the first
 * missing id, so any binding that exists holds every view. Callers reach the root through getRoot
 * and the children through the public final fields, which never change after construction.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberEditText;

public final class WidgetLoadingUnloadingPointsBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The dropoff and pickup address lists are each paired with a city label; nothing here sets an
   * adapter or layout manager on them, so the caller must do that before items show.
   */
  @NonNull
  public final RecyclerView dropoffAddressesList;

  @NonNull
  public final TextView dropoffCity;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final TextView noOfLaborLabel;

  @NonNull
  public final EditText noOfLabour;

  @NonNull
  public final PhoneNumberEditText phoneNumberInput;

  @NonNull
  public final RecyclerView pickupAddressesList;

  @NonNull
  public final TextView pickupCity;

  private WidgetLoadingUnloadingPointsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dropoffAddressesList, @NonNull TextView dropoffCity,
      @NonNull EditText fullName, @NonNull TextView noOfLaborLabel, @NonNull EditText noOfLabour,
      @NonNull PhoneNumberEditText phoneNumberInput, @NonNull RecyclerView pickupAddressesList,
      @NonNull TextView pickupCity) {
    this.rootView = rootView;
    this.dropoffAddressesList = dropoffAddressesList;
    this.dropoffCity = dropoffCity;
    this.fullName = fullName;
    this.noOfLaborLabel = noOfLaborLabel;
    this.noOfLabour = noOfLabour;
    this.phoneNumberInput = phoneNumberInput;
    this.pickupAddressesList = pickupAddressesList;
    this.pickupCity = pickupCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingUnloadingPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoadingUnloadingPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; a parent, when given, still
    // supplies the layout params for the root.
    View root = inflater.inflate(R.layout.widget_loading_unloading_points, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadingUnloadingPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to that lookup. Lookups run in a fixed order, so only the first
    // missing view is reported: if dropoff_city and pickup_city are both absent, the message names
    // dropoff_city.
    missingId: {
      id = R.id.dropoff_addresses_list;
      RecyclerView dropoffAddressesList = ViewBindings.findChildViewById(rootView, id);
      if (dropoffAddressesList == null) {
        break missingId;
      }

      id = R.id.dropoff_city;
      TextView dropoffCity = ViewBindings.findChildViewById(rootView, id);
      if (dropoffCity == null) {
        break missingId;
      }

      id = R.id.full_name;
      EditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.no_of_labor_label;
      TextView noOfLaborLabel = ViewBindings.findChildViewById(rootView, id);
      if (noOfLaborLabel == null) {
        break missingId;
      }

      id = R.id.no_of_labour;
      EditText noOfLabour = ViewBindings.findChildViewById(rootView, id);
      if (noOfLabour == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      PhoneNumberEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.pickup_addresses_list;
      RecyclerView pickupAddressesList = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressesList == null) {
        break missingId;
      }

      id = R.id.pickup_city;
      TextView pickupCity = ViewBindings.findChildViewById(rootView, id);
      if (pickupCity == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new WidgetLoadingUnloadingPointsBinding((LinearLayout) rootView,
          dropoffAddressesList, dropoffCity, fullName, noOfLaborLabel, noOfLabour, phoneNumberInput,
          pickupAddressesList, pickupCity);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, so the error
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
