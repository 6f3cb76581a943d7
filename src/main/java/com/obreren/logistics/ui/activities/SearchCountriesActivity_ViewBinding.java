/*
 * Finds the RecyclerView by id in the activity's layout and assigns it to recyclerView; unbind
 * sets it back to null. The activity hands the resulting Unbinder to setUnbinder.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class SearchCountriesActivity_ViewBinding implements Unbinder {
  private SearchCountriesActivity target;

  public SearchCountriesActivity_ViewBinding(SearchCountriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCountriesActivity_ViewBinding(SearchCountriesActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or holds a different view type there.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.countries_rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchCountriesActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
