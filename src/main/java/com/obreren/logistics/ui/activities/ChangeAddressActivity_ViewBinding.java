/*
 * Finds the views named by ChangeAddressActivity's @BindView fields, assigns them to the activity,
 * and connects the confirm button's clicks to confirmBtnClick. The activity keeps this object as
 * its Unbinder and calls unbind in onDestroy, which nulls those fields and removes the click
 * listener.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class ChangeAddressActivity_ViewBinding implements Unbinder {
  private ChangeAddressActivity target;

  private View view7f0a00f2;

  public ChangeAddressActivity_ViewBinding(ChangeAddressActivity target) {
    // Without an explicit root, views are searched for in the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeAddressActivity_ViewBinding(final ChangeAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or has the wrong type throws at once and names the field in
    // the message.
    target.homeRoot = Utils.findRequiredViewAsType(source, R.id.ca_root, "field 'homeRoot'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ca_btn_confirm, "field 'confirmButton' and method 'confirmBtnClick'");
    target.confirmButton = Utils.castView(view, R.id.ca_btn_confirm, "field 'confirmButton'", Button.class);
    // The button is kept so that unbind can remove its listener later.
    view7f0a00f2 = view;
    // The debouncing listener ignores a second click that arrives before the first one's reset has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirmBtnClick();
      }
    });
    target.pickupGroup = Utils.findRequiredViewAsType(source, R.id.ca_cv_addressGroup, "field 'pickupGroup'", CardView.class);
    target.addrSecondary = Utils.findRequiredViewAsType(source, R.id.ca_tv_addrSecondary, "field 'addrSecondary'", TextView.class);
    target.dropoffPin = Utils.findRequiredViewAsType(source, R.id.ca_dropoff_pin, "field 'dropoffPin'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChangeAddressActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRoot = null;
    target.confirmButton = null;
    target.pickupGroup = null;
    target.addrSecondary = null;
    target.dropoffPin = null;

    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;
  }
}
