/*
 * Binds the row_vehicle layout, a ConstraintLayout root with three image views and two text views.
 * bind checks the five children in a fixed order and throws a NullPointerException naming the
 * first missing one. When all are present, it casts the root and returns the holder. The inflate
 * overloads create the view and always end by calling bind.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class RowVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cabIcon;

  @NonNull
  public final TextView cabName;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView more;

  private RowVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cabIcon,
      @NonNull TextView cabName, @NonNull ImageView check, @NonNull TextView message,
      @NonNull ImageView more) {
    this.rootView = rootView;
    this.cabIcon = cabIcon;
    this.cabName = cabName;
    this.check = check;
    this.message = message;
    this.more = more;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVehicleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run cab_icon, cab_name, check, message, more. If cab_name were missing, id would hold
    // cab_name and the message and more views would never be searched.
    missingId: {
      id = R.id.cab_icon;
      ImageView cabIcon = ViewBindings.findChildViewById(rootView, id);
      if (cabIcon == null) {
        break missingId;
      }

      id = R.id.cab_name;
      TextView cabName = ViewBindings.findChildViewById(rootView, id);
      if (cabName == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The root is cast only here, so a ClassCastException for a non-ConstraintLayout root
      // appears only once all five children are found.
      return new RowVehicleBinding((ConstraintLayout) rootView, cabIcon, cabName, check, message,
          more);
    }
    // getResourceName converts the id kept by the break into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
