/*
 * ButterKnife binding for AddCompanyDetailsActivity. The constructor looks up each annotated view
 * by id under the source view, assigns it to the activity's field, and wires the add-info button
 * to addInfoClick. Utils.findRequiredViewAsType fails if a view is missing or has another type.
 * unbind clears the fields and the click listener.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obreren.logistics.R;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;

public class AddCompanyDetailsActivity_ViewBinding implements Unbinder {
  private AddCompanyDetailsActivity target;

  private View view7f0a0068;

  public AddCompanyDetailsActivity_ViewBinding(AddCompanyDetailsActivity target) {
    // Searching from the window's decor view covers the whole content layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public AddCompanyDetailsActivity_ViewBinding(final AddCompanyDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.ntnEt = Utils.findRequiredViewAsType(source, R.id.acd_ntn_cnic_et, "field 'ntnEt'", EditText.class);
    target.companyNameEt = Utils.findRequiredViewAsType(source, R.id.acd_company_et, "field 'companyNameEt'", EditText.class);
    target.companyAddressEt = Utils.findRequiredViewAsType(source, R.id.acd_company_address_et, "field 'companyAddressEt'", EditText.class);
    target.companyDescEt = Utils.findRequiredViewAsType(source, R.id.acd_company_desc_et, "field 'companyDescEt'", EditText.class);
    target.cNicEt = Utils.findRequiredViewAsType(source, R.id.acd_cnic_et, "field 'cNicEt'", EditText.class);
    target.phoneNumberWidget = Utils.findRequiredViewAsType(source, R.id.acd_phone_et, "field 'phoneNumberWidget'", PhoneNumberWidget.class);
    view = Utils.findRequiredView(source, R.id.add_info_btn, "method 'addInfoClick'");
    // The button is kept so unbind can remove its listener.
    view7f0a0068 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another one, so a quick
    // double tap runs addInfoClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInfoClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCompanyDetailsActivity target = this.target;
    // target is nulled straight away, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntnEt = null;
    target.companyNameEt = null;
    target.companyAddressEt = null;
    target.companyDescEt = null;
    target.cNicEt = null;
    target.phoneNumberWidget = null;

    view7f0a0068.setOnClickListener(null);
    view7f0a0068 = null;
  }
}
