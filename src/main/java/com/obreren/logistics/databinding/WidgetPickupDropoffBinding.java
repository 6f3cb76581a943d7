/*
 * Binds the widget_pickup_dropoff layout to one address list, a city label, name and labour-count
 * inputs, the labour label and a PhoneNumberEditText. inflate creates the view tree from the
 * layout and passes it to bind, which finds the six children by id in a fixed order. bind throws a
 * NullPointerException naming the first missing id, and builds the binding through the private
 * constructor only when all six are found. The root and the fields are final, so a binding keeps
 * the same views for its lifetime.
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

public final class WidgetPickupDropoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under addresses_list; nothing here sets an adapter or layout manager, so the caller
   * supplies them before any items show.
   */
  @NonNull
  public final RecyclerView addressesList;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final TextView noOfLaborLabel;

  @NonNull
  public final EditText noOfLabour;

  @NonNull
  public final PhoneNumberEditText phoneNumberInput;

  private WidgetPickupDropoffBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressesList, @NonNull TextView city, @NonNull EditText fullName,
      @NonNull TextView noOfLaborLabel, @NonNull EditText noOfLabour,
      @NonNull PhoneNumberEditText phoneNumberInput) {
    this.rootView = rootView;
    this.addressesList = addressesList;
    this.city = city;
    this.fullName = fullName;
    this.noOfLaborLabel = noOfLaborLabel;
    this.noOfLabour = noOfLabour;
    this.phoneNumberInput = phoneNumberInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPickupDropoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPickupDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the parent, if any, only shapes the root's
    // layout params here.
    View root = inflater.inflate(R.layout.widget_pickup_dropoff, parent, false);
    // Attaching needs a non-null parent; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPickupDropoffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id left at the failed lookup's id. Because
    // the order is fixed, a layout lacking both city and full_name reports only city.
    missingId: {
      id = R.id.addresses_list;
      RecyclerView addressesList = ViewBindings.findChildViewById(rootView, id);
      if (addressesList == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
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
      // The view under phone_number_input must be a PhoneNumberEditText or a subclass; otherwise
      // this assignment throws ClassCastException.
      PhoneNumberEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new WidgetPickupDropoffBinding((LinearLayout) rootView, addressesList, city, fullName,
          noOfLaborLabel, noOfLabour, phoneNumberInput);
    }
    // Converts the id to its package:id/name form so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
