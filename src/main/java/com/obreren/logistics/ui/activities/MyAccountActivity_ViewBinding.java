/*
 * Looks up the account screen's views in a view tree and stores each one in a field of the
 * activity, then clears those fields again on request. The first constructor searches the
 * activity's window decor view, so it must run after the content view has been set; the second
 * accepts any root view. All binding happens in the constructor, and unbind reverses it once,
 * nulling the same thirty-one fields so the activity stops holding the views.
 */
package com.obreren.logistics.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled; set by the constructor and reset to null by
   * unbind, which is how a repeated unbind is detected.
   */
  private MyAccountActivity target;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // The decor view is the window's top-level view, so the lookups below search every view the
    // activity has inflated.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails fast: if an id is absent from source, or the found view is not of the
   * requested class, the library throws IllegalStateException whose message quotes the field
   * description, so a layout change that drops or retypes a view shows up here rather than as a
   * later null dereference.
   */
  public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
    this.target = target;

    // The requested class must fit the actual view: asking for TextView still works if the layout
    // holds a subclass such as Button, while a RelativeLayout asked for as LinearLayout throws.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.my_account_name, "field 'nameTv'", TextView.class);
    target.emailAddressTv = Utils.findRequiredViewAsType(source, R.id.my_account_email, "field 'emailAddressTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.my_account_personal_phone, "field 'phoneTv'", TextView.class);
    target.passwordTv = Utils.findRequiredViewAsType(source, R.id.my_account_password, "field 'passwordTv'", TextView.class);
    target.industryTv = Utils.findRequiredViewAsType(source, R.id.my_account_industry, "field 'industryTv'", TextView.class);
    target.industryEditIv = Utils.findRequiredViewAsType(source, R.id.my_account_industry_edit, "field 'industryEditIv'", ImageView.class);
    target.ntnTv = Utils.findRequiredViewAsType(source, R.id.my_account_ntn_cnic, "field 'ntnTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.my_account_company, "field 'companyTv'", TextView.class);
    target.companyAddressTv = Utils.findRequiredViewAsType(source, R.id.my_account_company_address, "field 'companyAddressTv'", TextView.class);
    target.companyPhoneTv = Utils.findRequiredViewAsType(source, R.id.my_account_business_phone, "field 'companyPhoneTv'", TextView.class);
    target.cNicTv = Utils.findRequiredViewAsType(source, R.id.my_account_cnic, "field 'cNicTv'", TextView.class);
    target.verifyNotVerifyTv = Utils.findRequiredViewAsType(source, R.id.my_account_verify_not_verify_tv, "field 'verifyNotVerifyTv'", TextView.class);
    target.companyDescTv = Utils.findRequiredViewAsType(source, R.id.my_account_company_desc, "field 'companyDescTv'", TextView.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_my_account_name, "field 'layoutName'", RelativeLayout.class);
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_my_account_email, "field 'layoutEmail'", RelativeLayout.class);
    target.layoutIndustry = Utils.findRequiredViewAsType(source, R.id.layout_my_account_industry, "field 'layoutIndustry'", RelativeLayout.class);
    target.layoutCompanyDesc = Utils.findRequiredViewAsType(source, R.id.layout_my_account_company_desc, "field 'layoutCompanyDesc'", RelativeLayout.class);
    target.layoutPersonalPhone = Utils.findRequiredViewAsType(source, R.id.layout_my_account_personal_phone, "field 'layoutPersonalPhone'", RelativeLayout.class);
    target.layoutCompanyPhone = Utils.findRequiredViewAsType(source, R.id.layout_my_account_business_phone, "field 'layoutCompanyPhone'", RelativeLayout.class);
    target.layoutBusinessInfo = Utils.findRequiredViewAsType(source, R.id.my_account_business_info, "field 'layoutBusinessInfo'", RelativeLayout.class);
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_my_account_password, "field 'layoutPassword'", RelativeLayout.class);
    target.layoutCompanyAddress = Utils.findRequiredViewAsType(source, R.id.layout_my_account_company_address, "field 'layoutCompanyAddress'", RelativeLayout.class);
    target.companyDetailsLayout = Utils.findRequiredViewAsType(source, R.id.my_account_company_details_layout, "field 'companyDetailsLayout'", LinearLayout.class);
    target.businessInfoTextView = Utils.findRequiredViewAsType(source, R.id.business_info_title, "field 'businessInfoTextView'", TextView.class);
    // The dividers use the untyped lookup, so they are stored as plain View and any view class in
    // the layout is accepted.
    target.businessInfoDividerView = Utils.findRequiredView(source, R.id.my_account_business_divider, "field 'businessInfoDividerView'");
    target.addInfoBtn = Utils.findRequiredViewAsType(source, R.id.my_account_add_info_btn, "field 'addInfoBtn'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.account_toolbar, "field 'toolbar'", Toolbar.class);
    target.orderTypeDivider = Utils.findRequiredView(source, R.id.order_type_divider, "field 'orderTypeDivider'");
    target.orderTypeLayout = Utils.findRequiredViewAsType(source, R.id.layout_my_account_order_type, "field 'orderTypeLayout'", LinearLayout.class);
    target.orderTypeSwitch = Utils.findRequiredViewAsType(source, R.id.order_type_switch, "field 'orderTypeSwitch'", SwitchCompat.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_account_button, "field 'deleteButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared so the nulling below can still
    // reach the activity.
    MyAccountActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is reset here; a field added there without a
    // matching line here would keep its view alive after unbinding.
    target.nameTv = null;
    target.emailAddressTv = null;
    target.phoneTv = null;
    target.passwordTv = null;
    target.industryTv = null;
    target.industryEditIv = null;
    target.ntnTv = null;
    target.companyTv = null;
    target.companyAddressTv = null;
    target.companyPhoneTv = null;
    target.cNicTv = null;
    target.verifyNotVerifyTv = null;
    target.companyDescTv = null;
    target.layoutName = null;
    target.layoutEmail = null;
    target.layoutIndustry = null;
    target.layoutCompanyDesc = null;
    target.layoutPersonalPhone = null;
    target.layoutCompanyPhone = null;
    target.layoutBusinessInfo = null;
    target.layoutPassword = null;
    target.layoutCompanyAddress = null;
    target.companyDetailsLayout = null;
    target.businessInfoTextView = null;
    target.businessInfoDividerView = null;
    target.addInfoBtn = null;
    target.toolbar = null;
    target.orderTypeDivider = null;
    target.orderTypeLayout = null;
    target.orderTypeSwitch = null;
    // After this, all of the activity's bound view fields are null, so code touching them after
    // unbind hits a NullPointerException.
    target.deleteButton = null;
  }
}
