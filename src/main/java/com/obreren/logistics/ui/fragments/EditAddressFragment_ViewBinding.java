/*
 * Binds the views of an EditAddressFragment's layout to its fields and routes taps on the edit
 * button to editAddressBtnClick. The constructor looks up each view under the given root and keeps
 * the button in a field of its own. That lets unbind detach the button's listener later. Unbind
 * clears the fragment's view fields and may run only once per binding.
 */
package com.obreren.logistics.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberEditText;

public class EditAddressFragment_ViewBinding implements Unbinder {
  private EditAddressFragment target;

  /**
   * Kept apart from target.editAddressBtn so the listener can still be removed in unbind after the
   * fragment's field has been nulled.
   */
  private View view7f0a01c6;

  public EditAddressFragment_ViewBinding(final EditAddressFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent or
    // the view has another type. A layout missing any of these ids therefore fails here rather
    // than later with a null field.
    target.addressTitleEt = Utils.findRequiredViewAsType(source, R.id.ana_address_title_et, "field 'addressTitleEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.ana_address_et, "field 'addressEt'", EditText.class);
    target.addressDetailEt = Utils.findRequiredViewAsType(source, R.id.ana_address_details_et, "field 'addressDetailEt'", EditText.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.ana_city_tv, "field 'cityTv'", TextView.class);
    target.phoneNumberWidget = Utils.findRequiredViewAsType(source, R.id.ana_phone_et, "field 'phoneNumberWidget'", PhoneNumberEditText.class);
    target.addressStatusTv = Utils.findRequiredViewAsType(source, R.id.ana_address_status_tv, "field 'addressStatusTv'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.ana_status_layout, "field 'statusLayout'", LinearLayout.class);
    target.statusSwitch = Utils.findRequiredViewAsType(source, R.id.ana_status_switch, "field 'statusSwitch'", Switch.class);
    // The button is fetched as a plain View first because the same reference serves both the typed
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.ef_edit_address_btn, "field 'editAddressBtn' and method 'editAddressBtnClick'");
    target.editAddressBtn = Utils.castView(view, R.id.ef_edit_address_btn, "field 'editAddressBtn'", Button.class);
    view7f0a01c6 = view;
    // The listener captures target, so the button keeps the fragment reachable until unbind
    // removes the listener. The debouncing base class ignores a tap that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddressBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressFragment target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTitleEt = null;
    target.addressEt = null;
    target.addressDetailEt = null;
    target.cityTv = null;
    target.phoneNumberWidget = null;
    target.addressStatusTv = null;
    target.statusLayout = null;
    target.statusSwitch = null;
    target.editAddressBtn = null;

    view7f0a01c6.setOnClickListener(null);
    view7f0a01c6 = null;
  }
}
