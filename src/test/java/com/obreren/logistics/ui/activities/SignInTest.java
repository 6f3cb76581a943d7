/*
 * Drives the sign-in screens in Robolectric. Each test starts from the phone-number screen and
 * follows each activity it starts. Accounts and PINs are set up through TestLogisticsApp.api()
 * before the screens are built. A registered number leads to the password screen, and its
 * forgotten-password link goes through the PIN screen to a new password. An unregistered number
 * goes to the PIN screen instead. Each test ends on the screen it expects, and some also check the
 * account or the preferences the flow left behind.
 */
package com.obreren.logistics.ui.activities;

import static com.obreren.logistics.ui.activities.SignInSteps.dialogMessage;
import static com.obreren.logistics.ui.activities.SignInSteps.opened;
import static com.obreren.logistics.ui.activities.SignInSteps.phoneNumberIntent;
import static com.obreren.logistics.ui.activities.SignInSteps.phoneNumberScreen;
import static com.obreren.logistics.ui.activities.SignInSteps.retrieved;
import static com.obreren.logistics.ui.activities.SignInSteps.submitNumber;
import static com.obreren.logistics.ui.activities.SignInSteps.tapRow;
import static com.obreren.logistics.ui.activities.SignInSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.utils.LocaleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in from the phone-number screen: a known number's password, a forgotten password, the PIN read from the SMS, the
 * country, the language.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Takes the number without its country code. Under the default country, "3008200001" is the
     * customer registered as "+923008200001", so a registered number lands on the password screen.
     */
    private static PasswordActivity passwordScreen(String nationalNumber) {
        return Screens.next(submitNumber(phoneNumberScreen(), nationalNumber), PasswordActivity.class);
    }

    @Test
    public void knownNumberSignsInWithItsPassword() {
        // The number is registered before the screen is built, because a registered number is what
        // routes the submit to the password screen rather than the PIN screen.
        TestLogisticsApp.api().registerCustomer("Known Customer", "+923008200001", "", "secret12");
        PasswordActivity password = passwordScreen("3008200001");
        type(password, R.id.password_et_password, "secret12");
        password.findViewById(R.id.password_btn_submit).performClick();
        // A successful sign-in passes through the splash screen, which then opens the main screen.
        opened(Screens.next(password, SplashActivity.class), MainActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersRefusalAndStays() {
        TestLogisticsApp.api().registerCustomer("Known Customer", "+923008200002", "", "secret12");
        PasswordActivity password = passwordScreen("3008200002");
        type(password, R.id.password_et_password, "secret99");
        password.findViewById(R.id.password_btn_submit).performClick();
        // The dialog shows the server's own refusal text, not an app string. The screen must
        // neither finish nor start another activity.
        assertEquals("The password is not correct", dialogMessage());
        assertFalse(password.isFinishing());
        assertNull(shadowOf(password).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsReplacedAfterThePin() {
        String phone = "+923008200003";
        TestLogisticsApp.api().registerCustomer("Forgetful Customer", phone, "", "secret12");
        PasswordActivity password = passwordScreen("3008200003");
        password.findViewById(R.id.password_tv_forgetPwdLink).performClick();
        PincodeActivity pin = Screens.next(password, PincodeActivity.class);
        // The PIN is looked up by the full number with its +92 code, not by the national part
        // typed on the screens.
        type(pin, R.id.pincode_pet_pincode, TestLogisticsApp.api().pinFor(phone));
        pin.findViewById(R.id.pincode_btn_submit).performClick();
        ForgotPasswordActivity forgot = Screens.next(pin, ForgotPasswordActivity.class);
        type(forgot, R.id.password_et_newPassword, "newsecret");
        type(forgot, R.id.password_et_newPasswordRepeat, "newsecret");
        forgot.findViewById(R.id.password_btn_submit).performClick();
        opened(Screens.next(forgot, SplashActivity.class), MainActivity.class);
        // The stored password is read back from the account record, so the check covers what the
        // server kept and not only what the screen showed.
        assertEquals("newsecret", TestLogisticsApp.api().customerByPhone(phone).password);
    }

    /**
     * With PINs read only from the SMS, the PIN screen has no field: a timeout of the SMS retriever offers to resend,
     * and the SMS it hands on fills the PIN and the screen goes on.
     */
    @Test
    public void pinIsReadFromTheSms() {
        String phone = "+923008200005";
        TestLogisticsApp.api().registerCustomer("Reading Customer", phone, "", "secret12");
        // The flag is cleared in the finally block, so it is reset even when an assertion fails
        // part way.
        TestLogisticsApp.api().setPinReadOnly(true);
        try {
            PasswordActivity password = passwordScreen("3008200005");
            password.findViewById(R.id.password_tv_forgetPwdLink).performClick();
            PincodeActivity pin = Screens.next(password, PincodeActivity.class);
            // With PIN reading on, the PIN field is hidden as soon as the screen opens.
            assertEquals(View.GONE, pin.findViewById(R.id.pincode_pet_pincode).getVisibility());

            // A timeout carries no SMS, hence the null message; it should only reveal the resend
            // link.
            retrieved(new Status(CommonStatusCodes.TIMEOUT), null);
            assertEquals(View.VISIBLE, pin.findViewById(R.id.pincode_tv_resendPin).getVisibility());

            // A successful retrieval hands on the SMS text with the current PIN inside. No typing
            // or submit click follows, so the screen must submit the PIN by itself.
            retrieved(new Status(CommonStatusCodes.SUCCESS),
                    "<#> Your PIN is " + TestLogisticsApp.api().pinFor(phone) + "\nFA+9qCX9VSu");
            opened(pin, ForgotPasswordActivity.class);
        } finally {
            TestLogisticsApp.api().setPinReadOnly(false);
        }
    }

    @Test
    public void chosenCountryGivesTheNumberItsCodeAndRules() {
        PhoneNumberActivity screen = phoneNumberScreen();
        screen.findViewById(R.id.widget_pn_countryCode).performClick();
        Intent open = opened(screen, SearchCountriesActivity.class);
        // The country list is built from the very intent the phone-number screen started. Its
        // result code and data are then fed back through receiveResult, as on a normal return.
        SearchCountriesActivity countries = Robolectric.buildActivity(SearchCountriesActivity.class, open).setup().get();
        tapRow(countries.findViewById(R.id.countries_rv_list), "Afghanistan");
        shadowOf(screen).receiveResult(open, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        // The chosen country's dialing code replaces the default one in the code field.
        assertEquals("+93", ((TextView) screen.findViewById(R.id.widget_pn_countryCode)).getText().toString());

        submitNumber(screen, "3008400001");
        // Number rules follow the country too: a number valid under +92 is refused as invalid once
        // Afghanistan is chosen.
        assertEquals(screen.getString(R.string.msg_e_invalid_phone), dialogMessage());
        submitNumber(screen, "0708400001");
        // Worked case: national "0708400001" under "+93" is sent on as "+93708400001", with the
        // leading 0 dropped. No account exists for it, so the PIN screen opens.
        assertEquals("+93708400001", opened(screen, PincodeActivity.class).getStringExtra("number"));
    }

    @Test
    public void languagePickedBeforeSignInIsApplied() {
        ActivityController<PhoneNumberActivity> screen =
                Robolectric.buildActivity(PhoneNumberActivity.class, phoneNumberIntent()).setup();
        TextView language = screen.get().findViewById(R.id.language);
        assertEquals("English", language.getText().toString());
        screen.get().findViewById(R.id.language_layout).performClick();
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 of the language list is its second entry, which the next check expects to be
        // Urdu.
        languages.performItemClick(null, 1, 1);
        // Each poll reads the label through the controller instead of keeping the first TextView,
        // so it sees whichever activity the controller holds once the change is applied.
        Screens.waitFor("the screen again", () -> ((TextView) screen.get().findViewById(R.id.language)).getText().toString().equals("Urdu"));
        // Both the locale in force and the stored default language must now be "ur", so the choice
        // is both applied and saved.
        assertEquals("ur", LocaleUtils.getLanguage(screen.get()));
        assertEquals("ur", ((LogisticsApp) screen.get().getApplication()).getApplicationComponent().getPreferencesHelper().getDefaultAppLanguage());
    }
}
