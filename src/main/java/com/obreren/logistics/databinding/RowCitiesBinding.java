/*
 * Binds a city row whose whole layout is a single TextView, so the root and rCityNameTv are one
 * and the same view. The inflate methods inflate row_cities and pass the root to bind, which needs
 * no child lookups.
 */
package com.obreren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obreren.logistics.R;

public final class RowCitiesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rCityNameTv;

  private RowCitiesBinding(@NonNull TextView rootView, @NonNull TextView rCityNameTv) {
    this.rootView = rootView;
    this.rCityNameTv = rCityNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the addView below when asked, which needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.row_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCitiesBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view path, so a null root is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the city-name view; a root of any other type throws ClassCastException at
    // this cast.
    TextView rCityNameTv = (TextView) rootView;

    return new RowCitiesBinding((TextView) rootView, rCityNameTv);
  }
}
