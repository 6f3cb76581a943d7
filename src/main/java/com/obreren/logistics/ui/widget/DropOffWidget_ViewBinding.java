/*
 * Wires DropOffWidget's three bound fields by finding each id in the source view, and fails if a
 * view is missing or has the wrong type. The one-argument constructor uses the widget itself as
 * the source. unbind nulls the same fields and works once; a second call throws.
 */
package com.obreren.logistics.ui.widget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public class DropOffWidget_ViewBinding implements Unbinder {
  private DropOffWidget target;

  public DropOffWidget_ViewBinding(DropOffWidget target) {
    this(target, target);
  }

  public DropOffWidget_ViewBinding(DropOffWidget target, View source) {
    this.target = target;

    target.fullNameEt = Utils.findRequiredViewAsType(source, R.id.do_full_name_et, "field 'fullNameEt'", EditText.class);
    target.addressSpinner = Utils.findRequiredViewAsType(source, R.id.do_address_spinner, "field 'addressSpinner'", MaterialBetterSpinner.class);
    target.phoneNumberWidget = Utils.findRequiredViewAsType(source, R.id.do_phone_et, "field 'phoneNumberWidget'", PhoneNumberWidget.class);
  }

  @Override
  public void unbind() {
    DropOffWidget target = this.target;
    // Clearing target first makes any further unbind call fail instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullNameEt = null;
    target.addressSpinner = null;
    target.phoneNumberWidget = null;
  }
}
