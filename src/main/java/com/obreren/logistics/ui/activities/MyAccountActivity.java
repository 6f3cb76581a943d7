package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.obreren.logistics.R;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.UiUtils;

import javax.inject.Inject;

/**
 * The customer's profile and company details, each row opening its editor.
 */
public class MyAccountActivity extends BaseActivity {

    @Inject
    PreferencesHelper preferencesHelper;
    @Inject
    NetworkHelper networkHelper;
    @Inject
    JsonParseUtils jsonParseUtils;
    @Inject
    AnimationUtils animationUtils;
    @Inject
    UiUtils mUiUtls;

    @BindView(R.id.my_account_name)
    TextView nameTv;
    @BindView(R.id.my_account_email)
    TextView emailAddressTv;
    @BindView(R.id.my_account_personal_phone)
    TextView phoneTv;
    @BindView(R.id.my_account_password)
    TextView passwordTv;
    @BindView(R.id.my_account_industry)
    TextView industryTv;
    @BindView(R.id.my_account_industry_edit)
    ImageView industryEditIv;
    @BindView(R.id.my_account_ntn_cnic)
    TextView ntnTv;
    @BindView(R.id.my_account_company)
    TextView companyTv;
    @BindView(R.id.my_account_company_address)
    TextView companyAddressTv;
    @BindView(R.id.my_account_business_phone)
    TextView companyPhoneTv;
    @BindView(R.id.my_account_cnic)
    TextView cNicTv;
    @BindView(R.id.my_account_verify_not_verify_tv)
    TextView verifyNotVerifyTv;
    @BindView(R.id.my_account_company_desc)
    TextView companyDescTv;
    @BindView(R.id.layout_my_account_name)
    RelativeLayout layoutName;
    @BindView(R.id.layout_my_account_email)
    RelativeLayout layoutEmail;
    @BindView(R.id.layout_my_account_industry)
    RelativeLayout layoutIndustry;
    @BindView(R.id.layout_my_account_company_desc)
    RelativeLayout layoutCompanyDesc;
    @BindView(R.id.layout_my_account_personal_phone)
    RelativeLayout layoutPersonalPhone;
    @BindView(R.id.layout_my_account_business_phone)
    RelativeLayout layoutCompanyPhone;
    @BindView(R.id.my_account_business_info)
    RelativeLayout layoutBusinessInfo;
    @BindView(R.id.layout_my_account_password)
    RelativeLayout layoutPassword;
    @BindView(R.id.layout_my_account_company_address)
    RelativeLayout layoutCompanyAddress;
    @BindView(R.id.my_account_company_details_layout)
    LinearLayout companyDetailsLayout;
    @BindView(R.id.business_info_title)
    TextView businessInfoTextView;
    @BindView(R.id.my_account_business_divider)
    View businessInfoDividerView;
    @BindView(R.id.my_account_add_info_btn)
    Button addInfoBtn;
    @BindView(R.id.account_toolbar)
    Toolbar toolbar;
    @BindView(R.id.order_type_divider)
    View orderTypeDivider;
    @BindView(R.id.layout_my_account_order_type)
    LinearLayout orderTypeLayout;
    @BindView(R.id.order_type_switch)
    SwitchCompat orderTypeSwitch;
    @BindView(R.id.delete_account_button)
    MaterialButton deleteButton;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyAccountActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        setUnbinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);

        setSupportActionBar(toolbar);
    }
}
