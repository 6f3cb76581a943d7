/*
 * Binds the date and time selection dialog layout: a cancel image, a submit button, a ChipGroup of
 * dates, an error text, and a time value with its label, under a LinearLayout root. Both inflate
 * methods return through bind. bind checks the six ids in order and throws a NullPointerException
 * naming the first one missing before it casts the root and builds the holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.obreren.logistics.R;

public final class DialogDateTimeSelctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionCancel;

  @NonNull
  public final MaterialButton actionSubmit;

  /**
   * Only the group is bound, so individual chips are reached through this ChipGroup rather than
   * through fields of their own.
   */
  @NonNull
  public final ChipGroup dates;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLabel;

  /**
   * error, time and timeLabel are all TextViews, so the argument order must match bind's call or
   * the wrong text view ends up in each field.
   */
  private DialogDateTimeSelctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionCancel, @NonNull MaterialButton actionSubmit,
      @NonNull ChipGroup dates, @NonNull TextView error, @NonNull TextView time,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionSubmit = actionSubmit;
    this.dates = dates;
    this.error = error;
    this.time = time;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimeSelctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the caller chooses where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimeSelctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps that parent's layout params for the
    // root but returns the dialog's own root. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_time_selction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimeSelctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    // id always holds the view being looked up. For example, if action_cancel, action_submit and
    // dates are found but error is missing, the break leaves id at R.id.error and the message
    // names it.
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

      id = R.id.dates;
      ChipGroup dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // If the root view is not a LinearLayout, this cast throws ClassCastException.
      return new DialogDateTimeSelctionBinding((LinearLayout) rootView, actionCancel, actionSubmit,
          dates, error, time, timeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
