/*
 * Gives typed access to the dialog_vehicle_selection layout: a header container, a back image, a
 * title, a divider and a vehicle list under a RelativeLayout root. inflate creates the tree and
 * passes it to bind. bind checks the five children in order and throws a NullPointerException
 * naming the first missing ID, so the fields of a returned binding are never null.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class DialogVehicleSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as a plain View, so any view type carrying the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Held alongside back and title; bind looks each of them up independently by ID.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView vehicles;

  private DialogVehicleSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull View divider, @NonNull LinearLayout headerLayout, @NonNull TextView title,
      @NonNull RecyclerView vehicles) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.title = title;
    this.vehicles = vehicles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_vehicle_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id is set before each search. For example, if header_layout is missing, back and divider
      // were found and the exception names header_layout.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // R.id.title is shared with the outstation payment dialog; the lookup only searches under
      // this rootView.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicles;
      RecyclerView vehicles = ViewBindings.findChildViewById(rootView, id);
      if (vehicles == null) {
        break missingId;
      }

      // All five views were found. The cast requires the root to be a RelativeLayout.
      return new DialogVehicleSelectionBinding((RelativeLayout) rootView, back, divider,
          headerLayout, title, vehicles);
    }
    // Converts the ID left by the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
