/*
 * Binds the row_outstation_cities layout, a ConstraintLayout root with an image view and a text
 * view. inflate creates the row and hands it to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one absent, so the holder is built only when both views
 * are present.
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

public final class RowOutstationCitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView cityName;

  private RowOutstationCitiesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull TextView cityName) {
    this.rootView = rootView;
    this.check = check;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOutstationCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOutstationCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_outstation_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOutstationCitiesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // check is searched before city_name, so when both are missing the message names check.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new RowOutstationCitiesBinding((ConstraintLayout) rootView, check, cityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
