/*
 * Shows the logged-in customer's profile and, when a company is attached, the company details.
 * Every shown value comes from the customer stored in PreferencesHelper, not from a server fetch.
 * Tapping a row starts an editor activity for a result, and onActivityResult rereads the stored
 * customer to refresh the matching text. Industry changes and the book-for-company switch are sent
 * through NetworkHelper here and saved back into preferences on success. setData paints the whole
 * screen and re-attaches the switch listener, so it runs after creation, after the add-company
 * form and after every switch request. AppConstants.IN_MY_ACCOUNT_FRAGMENT is true only between
 * onResume and onPause.
 */
package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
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
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.Industry;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.dialogs.AccountDeletionDialog;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.AppConstants;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.LocaleUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONObject;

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

    /**
     * Request codes for startActivityForResult. onActivityResult tells the editors apart by these
     * values alone, so they must stay distinct.
     */
    private static final int REQUEST_UPDATE = 100;
    private static final int REQUEST_INDUSTRY = 101;
    private static final int REQUEST_ADD_COMPANY = 102;

    /**
     * Choices handed to IndustrySelectionActivity. onCreate adds a blank Industry at index 0 and
     * then the configured list, once per creation of the activity.
     */
    private final ArrayList<Industry> industries = new ArrayList<>();
    /** Sends the book-for-company choice; detached while the switch is set from code. */
    private final CompoundButton.OnCheckedChangeListener orderTypeListener =
            (button, isChecked) -> setBookForCompany(isChecked);

    /**
     * The screen needs no extras because it reads the logged-in customer from preferences.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, MyAccountActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Binding must come before any bound view is touched below. The returned unbinder is
        // handed to BaseActivity through setUnbinder.
        setUnbinder(ButterKnife.bind(this));
        // Injection must run before preferencesHelper is read a few lines down, or that field
        // would still be null.
        getActivityComponent().inject(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_my_account);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // As on the sign-up screen: a blank entry first, then the industries of the config.
        industries.add(new Industry());
        industries.addAll(preferencesHelper.getSplashDataResult().getIndustries());

        // Each row opens the editor with the field's current value and the tag naming it.
        layoutName.setOnClickListener(v -> openUpdate(customer().getFullName(), "name"));
        // The email row sends the text on screen, not the stored email, so an address that setData
        // hid is not handed to the editor.
        layoutEmail.setOnClickListener(v -> openUpdate(emailAddressTv.getText().toString(), "email"));
        layoutPersonalPhone.setOnClickListener(v -> openUpdate(customer().getPhoneNumber(), "personal_phone"));
        // The password row sends no current value to the editor, only its tag.
        layoutPassword.setOnClickListener(v -> openUpdate("", "change_password"));
        layoutCompanyPhone.setOnClickListener(v -> openUpdate(customer().getCompanyPhone(), "company_phone"));
        layoutCompanyDesc.setOnClickListener(v -> openUpdate(customer().getCompanydesc(), "company_desc"));
        layoutCompanyAddress.setOnClickListener(v -> openUpdate(customer().getCompanyAddress(), "company_address"));
        // Only the pencil icon opens the industry picker, not the whole industry row.
        industryEditIv.setOnClickListener(v -> selectIndustry());
        // The add-company form is started with REQUEST_ADD_COMPANY, and onActivityResult handles
        // its return whatever the result code.
        addInfoBtn.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, AddCompanyDetailsActivity.class), REQUEST_ADD_COMPANY);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        });
        // The dialog gets onAccountDeleted as its callback, which takes a message string.
        deleteButton.setOnClickListener(v -> AccountDeletionDialog.getInstance(this::onAccountDeleted)
                .show(getSupportFragmentManager(), "account_deletion"));

        // Paints every view from the stored customer once all listeners are attached.
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MainActivity re-opens this screen on a company verification only while this is set.
        AppConstants.IN_MY_ACCOUNT_FRAGMENT = true;
    }

    @Override
    protected void onPause() {
        // Cleared before the screen pauses, so the flag stays true only while this screen is
        // resumed.
        AppConstants.IN_MY_ACCOUNT_FRAGMENT = false;
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen with the reverse of the slide used when opening
        // editors.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the customer from preferences on every call. Each use therefore sees what an editor or
     * an update request last stored, and the object should not be held across a round trip.
     */
    private Customer customer() {
        return preferencesHelper.getLoggedInCustomer();
    }

    /** Shows the stored customer: the profile, and the company details once there are any. */
    private void setData() {
        Customer customer = customer();
        nameTv.setText(customer.getFullName());
        // Accounts made without an email carry a placeholder address, which is not shown.
        emailAddressTv.setText(customer.getEmail().contains("@noemail.com") ? "" : customer.getEmail());
        phoneTv.setText(customer.getPhoneNumber());
        // A null or empty industry shows the "no industry" text instead.
        industryTv.setText(customer.getIndustry() == null || customer.getIndustry().isEmpty()
                ? getString(R.string.text_no_industry) : customer.getIndustry());

        // A company counts only when its id is non-null, non-empty and not "0". For example, id
        // "0" hides the details, status and switch and shows the add-info button, while id "15"
        // does the reverse.
        boolean hasCompany = customer.getCompanyId() != null && !customer.getCompanyId().isEmpty()
                && !customer.getCompanyId().equals("0");
        int company = hasCompany ? View.VISIBLE : View.GONE;
        companyDetailsLayout.setVisibility(company);
        verifyNotVerifyTv.setVisibility(company);
        orderTypeLayout.setVisibility(company);
        orderTypeDivider.setVisibility(company);
        addInfoBtn.setVisibility(hasCompany ? View.GONE : View.VISIBLE);

        // Company texts are filled even while hidden, so they are already current when the block
        // becomes visible.
        companyTv.setText(customer.getCompanyName());
        companyAddressTv.setText(customer.getCompanyAddress());
        companyPhoneTv.setText(customer.getCompanyPhone());
        companyDescTv.setText(customer.getCompanydesc());
        ntnTv.setText(customer.getNtn());
        cNicTv.setText(customer.getcNic());
        // Only the exact string "1" counts as verified. Null or any other value shows "not
        // verified", and calling equals on the literal avoids a null dereference.
        verifyNotVerifyTv.setText("1".equals(customer.getCompanyVerifyStatus())
                ? R.string.text_verified : R.string.text_not_verified);

        // setBookForCompany calls setData after every reply. Setting the switch with the listener
        // attached would therefore send a fresh request on each repaint.
        orderTypeSwitch.setOnCheckedChangeListener(null);
        orderTypeSwitch.setChecked(preferencesHelper.isBookOrderForCompany());
        orderTypeSwitch.setOnCheckedChangeListener(orderTypeListener);
    }

    /**
     * Both extras go to UpdateActivity. The tag comes back in the result and picks which text
     * onActivityResult refreshes.
     */
    private void openUpdate(String value, String tag) {
        Intent intent = new Intent(this, UpdateActivity.class);
        intent.putExtra("value", value);
        intent.putExtra("tag", tag);
        startActivityForResult(intent, REQUEST_UPDATE);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Finds the configured industry whose name equals the stored one, skipping entries with
     * negative ids; on duplicate names the last match wins. With no match, -2 and a null industry
     * are sent as the current choice. The picker gets a new ArrayList, so it cannot change the
     * industries field.
     */
    private void selectIndustry() {
        Industry selected = null;
        for (Industry industry : industries) {
            if (industry.getId() > -1 && industry.getName().equals(customer().getIndustry())) selected = industry;
        }
        startActivityForResult(IndustrySelectionActivity.mewIntent(this, new ArrayList<>(industries),
                selected != null ? selected.getId() : -2, selected), REQUEST_INDUSTRY);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // setData repaints the whole screen, so a newly added company flips the details block, the
        // switch and the add button in one step.
        if (requestCode == REQUEST_ADD_COMPANY) {
            // The form saves the stored customer and closes without a result.
            setData();
        } else if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_INDUSTRY) {
            Industry industry = data.getParcelableExtra(IndustrySelectionActivity.EXTRA_INDUSTRY);
            // A picked entry with a negative id is ignored. Any other pick sends its name to the
            // server.
            if (industry != null && industry.getId() > -1) updateIndustry(industry.getName());
        } else if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_UPDATE) {
            // The editor has stored the new value; its tag tells which row shows it.
            Customer customer = customer();
            // String.valueOf turns a missing tag into "null", which matches no case. Tags without
            // a case, such as change_password, refresh no row.
            switch (String.valueOf(data.getStringExtra("tag"))) {
                case "name":
                    nameTv.setText(customer.getFullName());
                    break;
                case "email":
                    emailAddressTv.setText(customer.getEmail());
                    break;
                case "personal_phone":
                    phoneTv.setText(customer.getPhoneNumber());
                    break;
                case "company_number":
                    companyPhoneTv.setText(customer.getCompanyPhone());
                    break;
                case "company_desc":
                    companyDescTv.setText(customer.getCompanydesc());
                    break;
                case "company_address":
                    companyAddressTv.setText(customer.getCompanyAddress());
                    break;
            }
        }
    }

    /**
     * Only a reply with status 1 writes the new industry into the stored customer and the text, so
     * preferences and screen change together. Any other status shows the server's message and
     * changes neither. Parse errors are only logged, after the loader is already hidden. A failed
     * request hides the loader and shows the no-connection dialog.
     */
    private void updateIndustry(String industry) {
        showLoading(getString(R.string.msg_loading));
        // The request runs on the io scheduler, and the reply is handled on the main thread, where
        // the views are touched.
        addToDisposable(networkHelper.updateIndustry(customer().getCustomerId(), industry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        if (jsonParseUtils.getStatus(jsonObject) == 1) {
                            Customer customer = customer();
                            customer.setIndustry(industry);
                            preferencesHelper.setLoggedInCustomer(customer);
                            industryTv.setText(industry);
                        } else {
                            mUiUtls.showGeneralErrorDialog("", jsonParseUtils.getResponse(jsonObject), true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                    mUiUtls.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                }));
    }

    /**
     * On: orders are booked in the company's name; off: privately. The switch goes back when the
     * server refuses.
     */
    private void setBookForCompany(boolean forCompany) {
        showLoading(getString(R.string.msg_loading));
        addToDisposable(networkHelper.setOrginazationName(customer().getCustomerId(),
                forCompany ? customer().getCompanyName() : "", forCompany ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonParseUtils.getStatus(jsonObject) == 1) {
                        preferencesHelper.setBookOrderForCompany(forCompany);
                    } else {
                        mUiUtls.showGeneralErrorDialog("", jsonParseUtils.getResponse(jsonObject), true);
                    }
                    setData();
                }, throwable -> {
                    hideLoading();
                    mUiUtls.showGeneralErrorDialog("", getString(R.string.text_no_internet_connection), true);
                    setData();
                }));
    }

    /** The account is gone: signed out, as MainActivity logs out, to the phone-number screen. */
    private void onAccountDeleted(String message) {
        // Clears the session, resets the locale to English and opens the phone-number screen.
        // finishAffinity then closes this activity and those below it in the task, so back cannot
        // return to the deleted account.
        showToast(message);
        preferencesHelper.logout();
        LocaleUtils.setNewLocale(this, "en");
        startActivity(PhoneNumberActivity.getNewIntent(this));
        finishAffinity();
    }
}
