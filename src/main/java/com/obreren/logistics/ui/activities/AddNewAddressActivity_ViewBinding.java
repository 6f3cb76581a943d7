/*
 * Connects AddNewAddressActivity's view fields to views in its layout and forwards add-button
 * clicks to addAddressClick. The constructor looks up each view by id under the source view,
 * checks its type and stores it on the activity. It also keeps the button view so its listener can
 * be removed later. unbind reverses this by clearing the fields and the listener, and it may run
 * only once per binding.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberEditText;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
  private AddNewAddressActivity target;

  private View addressBtnView;

  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
    // The window's decor view is the search root, so the layout must already be set with
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewAddressActivity_ViewBinding(final AddNewAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.addressTitleEt = Utils.findRequiredViewAsType(source, R.id.ana_address_title_et, "field 'addressTitleEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.ana_address_et, "field 'addressEt'", EditText.class);
    target.addressDetailEt = Utils.findRequiredViewAsType(source, R.id.ana_address_details_et, "field 'addressDetailEt'", EditText.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.ana_city_tv, "field 'cityTv'", TextView.class);
    target.phoneNumberWidget = Utils.findRequiredViewAsType(source, R.id.ana_phone_et, "field 'phoneNumberWidget'", PhoneNumberEditText.class);
    view = Utils.findRequiredView(source, R.id.add_address_btn, "field 'addressBtn' and method 'addAddressClick'");
    target.addressBtn = Utils.castView(view, R.id.add_address_btn, "field 'addressBtn'", Button.class);
    // Kept apart from target.addressBtn because unbind clears that field but still needs the view
    // to drop its click listener.
    addressBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap calls addAddressClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddressClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewAddressActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTitleEt = null;
    target.addressEt = null;
    target.addressDetailEt = null;
    target.cityTv = null;
    target.phoneNumberWidget = null;
    target.addressBtn = null;

    addressBtnView.setOnClickListener(null);
    addressBtnView = null;
  }
}
