/*
 * Binds an IndustrySelectionActivity to its layout. The search icon, the search field and the
 * RecyclerView with id industries are looked up under a root view and stored in the activity's
 * fields, and unbind sets them back to null.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class IndustrySelectionActivity_ViewBinding implements Unbinder {
  private IndustrySelectionActivity target;

  public IndustrySelectionActivity_ViewBinding(IndustrySelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndustrySelectionActivity_ViewBinding(IndustrySelectionActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting its description string, if the id is missing or the view has
    // another type.
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    target.outstationCities = Utils.findRequiredViewAsType(source, R.id.industries, "field 'outstationCities'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndustrySelectionActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIcon = null;
    target.searchText = null;
    target.outstationCities = null;
  }
}
