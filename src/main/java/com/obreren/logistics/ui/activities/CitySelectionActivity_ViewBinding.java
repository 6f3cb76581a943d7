/*
 * Binds the seven view fields of CitySelectionActivity by id and clears them again. The
 * one-argument constructor searches the window's decor view, so it works only after
 * setContentView. Each lookup throws if its id is missing or has the wrong type, and the message
 * names the field. unbind nulls every field and the target reference, so a second call throws.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class CitySelectionActivity_ViewBinding implements Unbinder {
  private CitySelectionActivity target;

  public CitySelectionActivity_ViewBinding(CitySelectionActivity target) {
    // Searching the decor view covers the whole window, including the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CitySelectionActivity_ViewBinding(CitySelectionActivity target, View source) {
    this.target = target;

    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    target.outstationCities = Utils.findRequiredViewAsType(source, R.id.outstation_cities, "field 'outstationCities'", RecyclerView.class);
    target.countryLayout = Utils.findRequiredViewAsType(source, R.id.country_layout, "field 'countryLayout'", LinearLayout.class);
    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.country_icon, "field 'countryFlag'", ImageView.class);
    target.countryText = Utils.findRequiredViewAsType(source, R.id.country_text, "field 'countryText'", TextView.class);
    target.comingSoonText = Utils.findRequiredViewAsType(source, R.id.coming_soon_message, "field 'comingSoonText'", TextView.class);
  }

  @Override
  public void unbind() {
    CitySelectionActivity target = this.target;
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIcon = null;
    target.searchText = null;
    target.outstationCities = null;
    target.countryLayout = null;
    target.countryFlag = null;
    target.countryText = null;
    target.comingSoonText = null;
  }
}
