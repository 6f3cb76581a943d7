/*
 * Looks up the widget's three child views by id under a source view and assigns them to its
 * fields, failing at once when any view is missing or has the wrong type; unbind sets those fields
 * back to null.
 */
package com.obreren.logistics.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obreren.logistics.R;

public class PhoneNumberWidget_ViewBinding implements Unbinder {
  private PhoneNumberWidget target;

  public PhoneNumberWidget_ViewBinding(PhoneNumberWidget target) {
    // Uses the widget itself as the search root, because the widget inflates its layout into
    // itself.
    this(target, target);
  }

  public PhoneNumberWidget_ViewBinding(PhoneNumberWidget target, View source) {
    this.target = target;

    target.countryCodeLayout = Utils.findRequiredViewAsType(source, R.id.widget_pn_countryLayout, "field 'countryCodeLayout'", LinearLayout.class);
    target.countryCodeTextView = Utils.findRequiredViewAsType(source, R.id.widget_pn_countryCode, "field 'countryCodeTextView'", TextView.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.widget_pn_phoneNumber, "field 'phoneNumberEditText'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    PhoneNumberWidget target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryCodeLayout = null;
    target.countryCodeTextView = null;
    target.phoneNumberEditText = null;
  }
}
