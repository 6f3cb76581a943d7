/*
 * Exposes the seventeen child views of the booking date and time selection dialog: a cancel image
 * and a submit button, the date and time texts, two MaterialButtonToggleGroups and their section
 * layouts, five MaterialButtons, an hours edit field, a checkbox and an error text. Callers
 * inflate the layout, optionally attaching it to a parent, or pass an existing tree to bind. bind
 * resolves the ids one at a time in alphabetical order of id. It throws a NullPointerException
 * naming the first one it cannot find; otherwise it builds an immutable holder whose root must be
 * a LinearLayout.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.obreren.logistics.R;

public final class DialogBookingDateTimeSelctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so this cancel control exposes no button API, unlike actionSubmit.
   */
  @NonNull
  public final ImageView actionCancel;

  @NonNull
  public final MaterialButton actionSubmit;

  @NonNull
  public final MaterialButton allDayButton;

  @NonNull
  public final TextView arrivalDataTime;

  @NonNull
  public final LinearLayoutCompat deliveryDateLayout;

  @NonNull
  public final TextView deliveryDateTime;

  /**
   * Bound as a whole group; each MaterialButton is also bound on its own, so callers can reach a
   * button either directly or through its group.
   */
  @NonNull
  public final MaterialButtonToggleGroup deliveryType;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView loadingDataTime;

  /**
   * The only editable type among these fields; every other text here is a plain TextView.
   */
  @NonNull
  public final AppCompatEditText loadingHours;

  @NonNull
  public final MaterialButton normalButton;

  @NonNull
  public final MaterialButton specificHoursButton;

  /**
   * An AppCompatCheckBox, so it carries a checked state separate from the toggle groups.
   */
  @NonNull
  public final AppCompatCheckBox truckBanTime;

  @NonNull
  public final TextView unloadingDateTime;

  @NonNull
  public final MaterialButtonToggleGroup unloadingHours;

  /**
   * Bound as a separate container next to the unloadingHours group it is named after, so the two
   * views can be handled independently.
   */
  @NonNull
  public final LinearLayoutCompat unloadingHoursLayout;

  @NonNull
  public final MaterialButton urgentButton;

  /**
   * Arguments follow the same alphabetical order that bind finds them in. Five parameters are
   * MaterialButton and five are TextView, so swapping two of the same type would compile but bind
   * the wrong view.
   */
  private DialogBookingDateTimeSelctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionCancel, @NonNull MaterialButton actionSubmit,
      @NonNull MaterialButton allDayButton, @NonNull TextView arrivalDataTime,
      @NonNull LinearLayoutCompat deliveryDateLayout, @NonNull TextView deliveryDateTime,
      @NonNull MaterialButtonToggleGroup deliveryType, @NonNull TextView error,
      @NonNull TextView loadingDataTime, @NonNull AppCompatEditText loadingHours,
      @NonNull MaterialButton normalButton, @NonNull MaterialButton specificHoursButton,
      @NonNull AppCompatCheckBox truckBanTime, @NonNull TextView unloadingDateTime,
      @NonNull MaterialButtonToggleGroup unloadingHours,
      @NonNull LinearLayoutCompat unloadingHoursLayout, @NonNull MaterialButton urgentButton) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionSubmit = actionSubmit;
    this.allDayButton = allDayButton;
    this.arrivalDataTime = arrivalDataTime;
    this.deliveryDateLayout = deliveryDateLayout;
    this.deliveryDateTime = deliveryDateTime;
    this.deliveryType = deliveryType;
    this.error = error;
    this.loadingDataTime = loadingDataTime;
    this.loadingHours = loadingHours;
    this.normalButton = normalButton;
    this.specificHoursButton = specificHoursButton;
    this.truckBanTime = truckBanTime;
    this.unloadingDateTime = unloadingDateTime;
    this.unloadingHours = unloadingHours;
    this.unloadingHoursLayout = unloadingHoursLayout;
    this.urgentButton = urgentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingDateTimeSelctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is free to be placed
    // in a dialog by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingDateTimeSelctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from that parent but keeps the
    // return value as the inflated LinearLayout root. With true, the inflater would return the
    // parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.dialog_booking_date_time_selction, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingDateTimeSelctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    // Each step overwrites id before its lookup, so a break leaves it at the view that failed. For
    // example, if every view through loading_hours is found but normal_button is absent, the
    // message names R.id.normal_button. Later ids such as urgent_button are then never looked up.
    missingId: {
      id = R.id.action_cancel;
      ImageView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_submit;
      MaterialButton actionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actionSubmit == null) {
        break missingId;
      }

      id = R.id.all_day_button;
      MaterialButton allDayButton = ViewBindings.findChildViewById(rootView, id);
      if (allDayButton == null) {
        break missingId;
      }

      id = R.id.arrival_data_time;
      TextView arrivalDataTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDataTime == null) {
        break missingId;
      }

      id = R.id.delivery_date_layout;
      LinearLayoutCompat deliveryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateLayout == null) {
        break missingId;
      }

      id = R.id.delivery_date_time;
      TextView deliveryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTime == null) {
        break missingId;
      }

      id = R.id.delivery_type;
      MaterialButtonToggleGroup deliveryType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryType == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loading_data_time;
      TextView loadingDataTime = ViewBindings.findChildViewById(rootView, id);
      if (loadingDataTime == null) {
        break missingId;
      }

      id = R.id.loading_hours;
      AppCompatEditText loadingHours = ViewBindings.findChildViewById(rootView, id);
      if (loadingHours == null) {
        break missingId;
      }

      id = R.id.normal_button;
      MaterialButton normalButton = ViewBindings.findChildViewById(rootView, id);
      if (normalButton == null) {
        break missingId;
      }

      id = R.id.specific_hours_button;
      MaterialButton specificHoursButton = ViewBindings.findChildViewById(rootView, id);
      if (specificHoursButton == null) {
        break missingId;
      }

      // The checkbox lookup runs after the three buttons, so with several views missing, only the
      // earliest in this order is reported.
      id = R.id.truck_ban_time;
      AppCompatCheckBox truckBanTime = ViewBindings.findChildViewById(rootView, id);
      if (truckBanTime == null) {
        break missingId;
      }

      id = R.id.unloading_date_time;
      TextView unloadingDateTime = ViewBindings.findChildViewById(rootView, id);
      if (unloadingDateTime == null) {
        break missingId;
      }

      id = R.id.unloading_hours;
      MaterialButtonToggleGroup unloadingHours = ViewBindings.findChildViewById(rootView, id);
      if (unloadingHours == null) {
        break missingId;
      }

      id = R.id.unloading_hours_layout;
      LinearLayoutCompat unloadingHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (unloadingHoursLayout == null) {
        break missingId;
      }

      id = R.id.urgent_button;
      MaterialButton urgentButton = ViewBindings.findChildViewById(rootView, id);
      if (urgentButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child lookup
      // has already succeeded.
      return new DialogBookingDateTimeSelctionBinding((LinearLayout) rootView, actionCancel,
          actionSubmit, allDayButton, arrivalDataTime, deliveryDateLayout, deliveryDateTime,
          deliveryType, error, loadingDataTime, loadingHours, normalButton, specificHoursButton,
          truckBanTime, unloadingDateTime, unloadingHours, unloadingHoursLayout, urgentButton);
    }
    // getResourceName turns the stored int id into its resource name, so the message reads as a
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
