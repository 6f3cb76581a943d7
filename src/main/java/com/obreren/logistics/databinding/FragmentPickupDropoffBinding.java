/*
 * Collects the fourteen required views of the fragment_pickup_dropoff layout, among them an
 * address list, name and phone inputs, a cargo-lift checkbox, a labour switch and a progress
 * indicator. inflate builds the layout and passes the root to bind. bind looks up each child by id
 * in declaration order and calls the private constructor only when all are found. Otherwise it
 * throws a NullPointerException naming the first absent id. Nothing here listens to input or sets
 * values, so all behaviour is up to the caller.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberEditText;

public final class FragmentPickupDropoffBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the incoming view to be a RelativeLayout and fails with
   * ClassCastException otherwise.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressesLabel;

  /**
   * Only the list view is stored; adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView addressesList;

  @NonNull
  public final TextView buildingFloors;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final AppCompatEditText fullName;

  @NonNull
  public final TextView fullNameLabel;

  @NonNull
  public final AppCompatCheckBox hasCargoLift;

  @NonNull
  public final LinearLayoutCompat labourLayout;

  /**
   * The switch and labourLayout are kept as independent references. Any link between the switch's
   * state and the layout must be wired by the caller, since this class attaches no listeners.
   */
  @NonNull
  public final SwitchCompat labourSwitch;

  @NonNull
  public final TextView noOfLabours;

  /**
   * Typed as the app's PhoneNumberEditText, so the layout must declare that class or a subclass at
   * phone_number. Any other class makes the assignment in bind throw ClassCastException instead of
   * the missing-view message.
   */
  @NonNull
  public final PhoneNumberEditText phoneNumber;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Private and unchecking: it assumes bind already confirmed every view, and assigns parameters
   * in the order bind passes them.
   */
  private FragmentPickupDropoffBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressesLabel, @NonNull RecyclerView addressesList,
      @NonNull TextView buildingFloors, @NonNull TextView city, @NonNull TextView cityLabel,
      @NonNull AppCompatEditText fullName, @NonNull TextView fullNameLabel,
      @NonNull AppCompatCheckBox hasCargoLift, @NonNull LinearLayoutCompat labourLayout,
      @NonNull SwitchCompat labourSwitch, @NonNull TextView noOfLabours,
      @NonNull PhoneNumberEditText phoneNumber, @NonNull TextView phoneNumberLabel,
      @NonNull LinearProgressIndicator progressBar) {
    this.rootView = rootView;
    this.addressesLabel = addressesLabel;
    this.addressesList = addressesList;
    this.buildingFloors = buildingFloors;
    this.city = city;
    this.cityLabel = cityLabel;
    this.fullName = fullName;
    this.fullNameLabel = fullNameLabel;
    this.hasCargoLift = hasCargoLift;
    this.labourLayout = labourLayout;
    this.labourSwitch = labourSwitch;
    this.noOfLabours = noOfLabours;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLabel = phoneNumberLabel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupDropoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pickup_dropoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupDropoffBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addresses_label;
      TextView addressesLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressesLabel == null) {
        break missingId;
      }

      id = R.id.addresses_list;
      RecyclerView addressesList = ViewBindings.findChildViewById(rootView, id);
      if (addressesList == null) {
        break missingId;
      }

      id = R.id.building_floors;
      TextView buildingFloors = ViewBindings.findChildViewById(rootView, id);
      if (buildingFloors == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.full_name;
      AppCompatEditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.full_name_label;
      TextView fullNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLabel == null) {
        break missingId;
      }

      id = R.id.has_cargo_lift;
      AppCompatCheckBox hasCargoLift = ViewBindings.findChildViewById(rootView, id);
      if (hasCargoLift == null) {
        break missingId;
      }

      id = R.id.labour_layout;
      LinearLayoutCompat labourLayout = ViewBindings.findChildViewById(rootView, id);
      if (labourLayout == null) {
        break missingId;
      }

      id = R.id.labour_switch;
      SwitchCompat labourSwitch = ViewBindings.findChildViewById(rootView, id);
      if (labourSwitch == null) {
        break missingId;
      }

      id = R.id.no_of_labours;
      TextView noOfLabours = ViewBindings.findChildViewById(rootView, id);
      if (noOfLabours == null) {
        break missingId;
      }

      id = R.id.phone_number;
      PhoneNumberEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast follows them, so a wrong
      // root type surfaces only when every child is present.
      return new FragmentPickupDropoffBinding((RelativeLayout) rootView, addressesLabel,
          addressesList, buildingFloors, city, cityLabel, fullName, fullNameLabel, hasCargoLift,
          labourLayout, labourSwitch, noOfLabours, phoneNumber, phoneNumberLabel, progressBar);
    }
    // For example, "com.obreren.logistics:id/progress_bar" if only the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps every public field non-null for any binding a
    // caller holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
