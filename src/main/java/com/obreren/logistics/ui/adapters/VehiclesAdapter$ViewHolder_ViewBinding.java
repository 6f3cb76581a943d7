/*
 * Binds the five row views of a VehiclesAdapter.ViewHolder by id and releases them. The
 * constructor requires each view to exist with the given type and reports the field name if not.
 * unbind clears target before the fields, so it works once and then throws IllegalStateException.
 */
package com.obreren.logistics.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class VehiclesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehiclesAdapter.ViewHolder target;

  @UiThread
  public VehiclesAdapter$ViewHolder_ViewBinding(VehiclesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cabIcon = Utils.findRequiredViewAsType(source, R.id.cab_icon, "field 'cabIcon'", ImageView.class);
    target.cabName = Utils.findRequiredViewAsType(source, R.id.cab_name, "field 'cabName'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // check is the mark VehiclesAdapter shows on the selected row, and more is the icon it shows
    // for vehicles with children.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehiclesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cabIcon = null;
    target.cabName = null;
    target.message = null;
    target.check = null;
    target.more = null;
  }
}
