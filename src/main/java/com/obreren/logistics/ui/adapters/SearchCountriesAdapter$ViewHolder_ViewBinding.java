/*
 * Fills the four view fields of a SearchCountriesAdapter.ViewHolder from a row view and clears
 * them again. The constructor looks up each view by id and casts it, failing if a view is missing
 * or has another type. unbind nulls the same fields, but only once: it clears target first and
 * throws on a second call.
 */
package com.obreren.logistics.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class SearchCountriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCountriesAdapter.ViewHolder target;

  @UiThread
  public SearchCountriesAdapter$ViewHolder_ViewBinding(SearchCountriesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the failure message, so a wrong id or view type in
    // row_countries is reported against the holder field it was meant for.
    target.countryFlagImg = Utils.findRequiredViewAsType(source, R.id.r_country_flag_img, "field 'countryFlagImg'", ImageView.class);
    target.countryNameTv = Utils.findRequiredViewAsType(source, R.id.r_country_name_tv, "field 'countryNameTv'", TextView.class);
    target.countryCodeTv = Utils.findRequiredViewAsType(source, R.id.r_country_code_tv, "field 'countryCodeTv'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCountriesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryFlagImg = null;
    target.countryNameTv = null;
    target.countryCodeTv = null;
    target.rootLayout = null;
  }
}
