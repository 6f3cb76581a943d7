/*
 * Lets the signed-in customer edit one profile field: the "tag" extra picks the field and the
 * "value" extra holds its old content. onCreate reads both extras and assignDataToFields sets up
 * either the shared text field or the phone widget for that tag. updateBtnClick checks the input
 * and calls one request method for the tag. Each request runs on the io scheduler and comes back
 * on the main thread; on status 1 it saves the change into the cached Customer, sets RESULT_OK
 * with a "tag" extra and finishes. The personal phone and company address flows pass through other
 * screens, whose results arrive in onActivityResult.
 */
package com.obreren.logistics.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.widget.PhoneNumberWidget;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONObject;

public class UpdateActivity extends BaseActivity {

    /**
     * Filled by getActivityComponent().inject in onCreate, so they are null until that call has
     * run.
     */
    @Inject NetworkHelper mNetworkHelper;
    @Inject StringUtils mStringUtils;
    @Inject JsonParseUtils mJsonParseUtils;
    @Inject PreferencesHelper mPreferencesHelper;
    @Inject UiUtils mUiUtils;

    /**
     * Bound by ButterKnife.bind in onCreate, which must follow setContentView so the ids exist in
     * the layout.
     */
    @BindView(R.id.ua_header_text) TextView headerTv;
    @BindView(R.id.ua_edit_label_text) TextView editLabelTv;
    /*Generic*/
    @BindView(R.id.ua_generic_et) EditText genericEt;
    /*Change password*/
    @BindView(R.id.ua_new_password_et) EditText newPasswordEt;
    @BindView(R.id.ua_confirm_password_et) EditText confirmPasswordEt;
    @BindView(R.id.change_password_layout) LinearLayout changePasswordLayout;
    /*Update button*/
    @BindView(R.id.ua_update_btn) Button updateBtn;
    @BindView(R.id.ua_phone_widget) PhoneNumberWidget phoneWidget;

    /**
     * value starts as the field's old content, then updateBtnClick overwrites it with the user's
     * input. The request methods and onActivityResult read that new text from here. tag is
     * compared with fixed strings in every branch below.
     */
    String value,tag;
    /**
     * Used only for the company address; both stay 0.0 until assignDataToFields loads the stored
     * coordinates or the address picker returns new ones.
     */
    Double latitude = 0.0,longitude = 0.0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        setUnbinder(ButterKnife.bind(this));
        // Injection must come before assignDataToFields, which reads mPreferencesHelper in the
        // company_address case.
        getActivityComponent().inject(this);
        // requireNonNull makes a theme without an action bar fail here, rather than later with a
        // bare NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        /*
        * Obtaining passed data from the calling activity
        * value contains the previous data of the field being edited
        * tag contains field being edited
        * */
        value = getIntent().getStringExtra("value");
        tag = getIntent().getStringExtra("tag");

        // Runs after both extras are read because it switches on tag and copies value into the
        // widgets.
        assignDataToFields();

        // The address is never typed. The field cannot take focus, and a tap opens
        // ChangeAddressActivity with the current coordinates and text under request code 104. The
        // picked address comes back in onActivityResult with the tag change_address.
        if(tag.equals("company_address")){
            genericEt.setFocusable(false);
            genericEt.setOnTouchListener((v, event) -> {
                // Acting only on ACTION_UP starts the picker once per tap instead of on both the
                // press and the release.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideKeyboard();
                    Intent intent = new Intent(UpdateActivity.this, ChangeAddressActivity.class);
                    intent.putExtra("lat", latitude);
                    intent.putExtra("lng", longitude);
                    intent.putExtra("address", value);
                    intent.putExtra("tag", "company");
                    startActivityForResult(intent, 104);
                }
                // Returning true consumes every touch, so the field never gets its default touch
                // handling and the keyboard does not open.
                return true;
            });

        } else {
            // Every other tag keeps the ordinary editable field with a visible cursor.
            genericEt.setCursorVisible(true);
        }
    }

    /**
     * Sets the header, label, hint, prefilled text and input type for the current tag. A tag that
     * matches no case leaves the layout's defaults in place.
     */
    public void assignDataToFields(){
        switch (tag){
            case "name":
                headerTv.setText(getString(R.string.text_update_your_full_name));
                editLabelTv.setText(getString(R.string.text_full_name));
                genericEt.setHint(getString(R.string.text_enter_full_name));
                genericEt.setText(value);
                // Puts the cursor after the prefilled text, so typing appends to the old value.
                genericEt.setSelection(genericEt.length());
                genericEt.setInputType(InputType.TYPE_CLASS_TEXT);
                // A single LengthFilter caps typed names at 25 characters; setFilters replaces any
                // filters the field had.
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(25);
                genericEt.setFilters(filterArray);
                break;
            case "email":
                headerTv.setText(getString(R.string.text_update_your_email_address));
                editLabelTv.setText(getString(R.string.text_email_address));
                genericEt.setHint(getString(R.string.hint_email));
                genericEt.setText(value);
                genericEt.setSelection(genericEt.length());
                genericEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case "personal_phone":
                headerTv.setText(getString(R.string.text_update_your_phone));
                editLabelTv.setText(getString(R.string.text_phone_number));
                // The phone widget takes over from genericEt for this tag, and updateBtnClick
                // reads the number back from the widget.
                phoneWidget.setPhoneNumber(value);
                phoneWidget.setCursorPosition();
                genericEt.setVisibility(View.GONE);
                phoneWidget.setVisibility(View.VISIBLE);
                break;
            case "company_phone":
                headerTv.setText(getString(R.string.text_update_your_company_number));
                editLabelTv.setText(getString(R.string.text_phone_number));
                genericEt.setVisibility(View.GONE);
                phoneWidget.setVisibility(View.VISIBLE);
                // The company number uses the land-line example and setter before the cursor is
                // placed, unlike the personal number.
                phoneWidget.setExampleLandLineNumber();
                phoneWidget.setLandLineNumber(value);
                phoneWidget.setCursorPosition();
                break;
            case "company_desc":
                headerTv.setText(getString(R.string.text_update_company_description));
                editLabelTv.setText(getString(R.string.text_company_description));
                genericEt.setHint(getString(R.string.text_enter_company_desc));
                genericEt.setText(value);
                genericEt.setInputType(InputType.TYPE_CLASS_TEXT);

                break;
            // genericEt is reused here for the old password and is not prefilled. The extra layout
            // supplies the new-password and confirm fields.
            case "change_password":
                headerTv.setText(getString(R.string.text_update_your_password));
                editLabelTv.setText(getString(R.string.text_old_password));
                genericEt.setVisibility(View.VISIBLE);
                genericEt.setHint(getString(R.string.text_enter_your_old_password));
                phoneWidget.setVisibility(View.GONE);
                changePasswordLayout.setVisibility(View.VISIBLE);
                break;
            case "company_address":
                headerTv.setText(getString(R.string.text_update_your_company_address));
                editLabelTv.setText(getString(R.string.text_company_address));
                genericEt.setHint(getString(R.string.text_enter_company_address));
                genericEt.setText(value);

                // Seeds the coordinates from the cached customer, so an address saved without
                // opening the picker keeps the stored location.
                latitude = mPreferencesHelper.getLoggedInCustomer().getcLatitude();
                longitude = mPreferencesHelper.getLoggedInCustomer().getcLongitude();
                genericEt.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes without setting a result, so the caller sees the default cancelled
        // result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected( item );
    }

    /**
     * Checks run in a fixed order: first the empty check for every tag, then that tag's own
     * validation, then exactly one request. Each branch returns, so one click sends at most one
     * request.
     */
    @OnClick(R.id.ua_update_btn)
    void updateBtnClick(View v){
        /*
         * tag determines which request is sent
         */
        if(tag.equals("personal_phone") || tag.equals("company_phone")){
            // Phone tags read from the widget because genericEt is hidden for them. Other tags
            // trim the text, so input made only of spaces counts as empty.
            value = phoneWidget.getPhoneNumber();
        } else value = genericEt.getText().toString().trim();

        // Empty input stops here for every tag, before any tag-specific rule.
        if(mStringUtils.isEmpty(value)){
            mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_credentials), true);
            return;
        }

        if(tag.equals("name")){
            updateFullNameRequest();
            return;
        }

        if(tag.equals("email")){
            // Only the email tag gets a format check before its request.
            if(!mStringUtils.isValidEmail(value)){
                mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_email), false);
                return;
            }
            updateEmailRequest();
            return;
        }

        if(tag.equals("company_desc")){
            updateCompanyDescRequest();
            return;
        }

        if(tag.equals("personal_phone")){
            // Personal and company numbers use different widget checks: mobile and land-line.
            if(!phoneWidget.validateNumber()){
                mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_phone), true);
                return;
            }
            updatePersonalPhoneRequest();
            return;
        }

        if(tag.equals("company_phone")){
            if(!phoneWidget.validateLandLineNumber()){
                mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_land_line), true);
                return;
            }
            updateCompanyNumberRequest();
            return;
        }

        // For this tag, value holds the old password typed into genericEt. New and confirm must
        // both be non-empty, all three must pass isValidPassword (the message is formatted with
        // 6), and new must equal confirm.
        if(tag.equals("change_password")){
            String newPassword = newPasswordEt.getText().toString().trim();
            String confirmPassword = confirmPasswordEt.getText().toString().trim();

            if(mStringUtils.isEmpty(newPassword) || mStringUtils.isEmpty(confirmPassword)){
                mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_credentials), true);
                return;
            }

            if(!(mStringUtils.isValidPassword(value) && mStringUtils.isValidPassword(newPassword) && mStringUtils.isValidPassword(confirmPassword))){
                mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_invalid_password, 6), true);
                return;
            }

            if(!newPassword.equals(confirmPassword)){
                mUiUtils.showGeneralErrorDialog("", getString(R.string.msg_e_mis_match_password), true);
                return;
            }

            // The old and new passwords are passed in directly, not read from fields inside the
            // request.
            updatePassword(value, newPassword);
            return;
        }

        if(tag.equals("company_address")){
            updateCompanyAddressRequest();
            return;
        }

    }

    /**
     * Sends the customer id and the new name. Loading is shown before subscribing and hidden first
     * in both callbacks. A non-1 status shows the server's message, and a parse exception is only
     * printed, leaving the screen open.
     */
    public void updateFullNameRequest(){
        showLoading(getString(R.string.msg_loading));
        // addToDisposable registers the subscription with the base activity.
        addToDisposable(mNetworkHelper.updateFullName(
                String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId()),
                value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    try{
                        hideLoading();
                        // The body's string form is parsed as JSON, and getStatus equal to 1 is
                        // the only case treated as success.
                        JSONObject jsonObject = new JSONObject(responseBody.toString());
                        if(mJsonParseUtils.getStatus(jsonObject) == 1){
                            // Updates the cached customer, so other screens see the new name
                            // without fetching it again.
                            Customer customer = mPreferencesHelper.getLoggedInCustomer();
                            customer.setFullName(value);
                            mPreferencesHelper.setLoggedInCustomer(customer);
                            Intent intent = new Intent();
                            // The "tag" extra tells the caller which field changed.
                            intent.putExtra("tag", "name");
                            setResult(RESULT_OK, intent);

                            finish();
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                }));
    }

    /**
     * Same flow as the name update, but for the email; the email format was already checked in
     * updateBtnClick.
     */
    public void updateEmailRequest(){
        showLoading(getString(R.string.msg_loading));
        addToDisposable(mNetworkHelper.updateEmail(
                String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId()),
                value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    try{
                        hideLoading();
                        JSONObject jsonObject = new JSONObject(responseBody.toString());
                        if(mJsonParseUtils.getStatus(jsonObject) == 1){
                            Customer customer = mPreferencesHelper.getLoggedInCustomer();
                            customer.setEmail(value);
                            mPreferencesHelper.setLoggedInCustomer(customer);
                            Intent intent = new Intent();
                            intent.putExtra("tag", "email");
                            setResult(RESULT_OK, intent);

                            finish();
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                }));
    }

    /**
     * Same flow as the name update, with the literal "0" sent before the description.
     */
    public void updateCompanyDescRequest(){
        showLoading(getString(R.string.msg_loading));
        addToDisposable(mNetworkHelper.updateCompanyDesc(
                String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId()),
                "0",value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    try{
                        hideLoading();
                        JSONObject jsonObject = new JSONObject(responseBody.toString());
                        if(mJsonParseUtils.getStatus(jsonObject) == 1){
                            Customer customer = mPreferencesHelper.getLoggedInCustomer();
                            customer.setCompanyDesc(value);
                            mPreferencesHelper.setLoggedInCustomer(customer);
                            Intent intent = new Intent();
                            intent.putExtra("tag", "company_desc");
                            setResult(RESULT_OK, intent);

                            finish();
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                }));
    }

    /**
     * The personal number is not saved here. On status 1 PincodeActivity opens for phone
     * verification with the number, the pin read from the response and 3, under request code 103.
     * The cache is updated only in onActivityResult when that screen returns the tag
     * personal_phone.
     */
    public void updatePersonalPhoneRequest(){
        showLoading(getString(R.string.msg_loading));
        addToDisposable(mNetworkHelper.updatePhone(
                String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId()),
                value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    try{
                        hideLoading();
                        JSONObject jsonObject = new JSONObject(responseBody.toString());
                        if(mJsonParseUtils.getStatus(jsonObject) == 1){
                            startActivityForResult(PincodeActivity
                                    .newIntent(UpdateActivity.this,
                                            PincodeActivity.TYPE_PHONE_NUMBER_VERIFICATION, value,
                                            mJsonParseUtils.getUpdateNumberPin(jsonObject), 3), 103);
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                }));
    }

    /**
     * Same flow as the description update, with "0" before the number.
     */
    public void updateCompanyNumberRequest(){
        showLoading(getString(R.string.msg_loading));
        addToDisposable(mNetworkHelper.updateCompanyPhone(
                String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId()),
                "0",value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    try{
                        hideLoading();
                        JSONObject jsonObject = new JSONObject(responseBody.toString());
                        if(mJsonParseUtils.getStatus(jsonObject) == 1){

                            Customer customer = mPreferencesHelper.getLoggedInCustomer();
                            customer.setCompanyPhone(value);
                            mPreferencesHelper.setLoggedInCustomer(customer);
                            Intent intent = new Intent();
                            // The result extra is "company_number", not the "company_phone" tag
                            // this screen was opened with, so callers must match this string.
                            intent.putExtra("tag", "company_number");
                            setResult(RESULT_OK, intent);

                            finish();

                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                }));
    }

    /**
     * On status 1 the server's message is shown as a toast before finishing, and no cached
     * Customer field is changed.
     */
    private void updatePassword(String oldPassword, String newPassword) {
        showLoading(getString(R.string.msg_please_wait));
        addToDisposable(mNetworkHelper.updatePassword(String.valueOf
                        (mPreferencesHelper.getLoggedInCustomer().getCustomerId()),
                oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    try {
                        hideLoading();
                        JSONObject jsonObject = new JSONObject(responseBody.toString());

                        int status = mJsonParseUtils.getStatus(jsonObject);
                        String message = mJsonParseUtils.getResponse(jsonObject);

                        if (status == 1) {
                            showToast(message);
                            Intent intent = new Intent();
                            intent.putExtra("tag", "change_password");
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                }));
    }

    /**
     * The coordinates are sent as strings by concatenation; for example 12.5 becomes "12.5", and
     * the untouched 0.0 becomes "0.0".
     */
    public void updateCompanyAddressRequest(){
        showLoading(getString(R.string.msg_loading));
        addToDisposable(mNetworkHelper.updateCompanyAddress(
                String.valueOf(mPreferencesHelper.getLoggedInCustomer().getCustomerId()),
                "0", value, "" + latitude, "" + longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    try{
                        hideLoading();
                        JSONObject jsonObject = new JSONObject(responseBody.toString());
                        if(mJsonParseUtils.getStatus(jsonObject) == 1){
                            // On success the address and both coordinates are saved together, so
                            // the cached location matches the text.
                            Customer customer = mPreferencesHelper.getLoggedInCustomer();
                            customer.setCompanyAddress(value);
                            customer.setcLatitude(latitude);
                            customer.setcLongitude(longitude);
                            mPreferencesHelper.setLoggedInCustomer(customer);
                            Intent intent = new Intent();
                            intent.putExtra("tag", "company_address");
                            setResult(RESULT_OK, intent);

                            finish();
                        } else {
                            mUiUtils.showGeneralErrorDialog("", mJsonParseUtils.getResponse(jsonObject), true);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                }));
    }


    /**
     * Dispatches on the "tag" extra of the returned data, not on requestCode or resultCode. A
     * result without data, such as the user backing out, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data != null){

            // Returned by the pin screen once the number is verified. value still holds the
            // submitted number, so that number is cached and this screen finishes with its own
            // result.
            if(data.getStringExtra("tag").equals("personal_phone")){
                Customer customer = mPreferencesHelper.getLoggedInCustomer();
                customer.setPhoneNumber(value);
                mPreferencesHelper.setLoggedInCustomer(customer);
                Intent intent = new Intent();
                intent.putExtra("tag", "personal_phone");
                setResult(RESULT_OK, intent);

                finish();
            } else if(data.getStringExtra("tag").equals("change_address")){
                genericEt.setText(data.getStringExtra("address"));
                latitude = data.getDoubleExtra("lat",0);
                longitude = data.getDoubleExtra("lng",0);
            } else if(data.getStringExtra("tag").equals("countryCode")){
                // Hands the returned country ISO code to the phone widget.
                phoneWidget.setCountryISOCode(data.getStringExtra("code"));
            }
        }
    }
}
