/*
 * Binds a layout with a RelativeLayout root that holds a single RecyclerView. inflate builds the
 * view tree and passes it to bind. bind looks the list up by id and either returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.logistics.R;

public final class ActivitySearchCountriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView countriesRvList;

  private ActivitySearchCountriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView countriesRvList) {
    this.rootView = rootView;
    this.countriesRvList = countriesRvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and the parent only supplies layout params. addView
    // runs below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCountriesBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing it is reported by its resource name.
    int id;
    // With only one lookup, a break here always reports countries_rv_list.
    missingId: {
      id = R.id.countries_rv_list;
      RecyclerView countriesRvList = ViewBindings.findChildViewById(rootView, id);
      if (countriesRvList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Otherwise a ClassCastException
      // is thrown even though the list was found.
      return new ActivitySearchCountriesBinding((RelativeLayout) rootView, countriesRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
