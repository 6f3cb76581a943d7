/*
 * Covers the path of a number with no account: submitting it opens the PIN screen, and the right
 * PIN leads to the sign-up form. The helpers build that PIN screen, and type and submit a PIN. The
 * tests then check a full sign-up with an industry picked from its own list, a PIN read from the
 * SMS, a wrong PIN and a PIN sent again after the countdown. PINs come from
 * TestLogisticsApp.api().pinFor, keyed by the full number with its +92 code.
 */
package com.obreren.logistics.ui.activities;

import static com.obreren.logistics.ui.activities.SignInSteps.dialogMessage;
import static com.obreren.logistics.ui.activities.SignInSteps.opened;
import static com.obreren.logistics.ui.activities.SignInSteps.phoneNumberScreen;
import static com.obreren.logistics.ui.activities.SignInSteps.retrieved;
import static com.obreren.logistics.ui.activities.SignInSteps.smsRetrieverStarted;
import static com.obreren.logistics.ui.activities.SignInSteps.submitNumber;
import static com.obreren.logistics.ui.activities.SignInSteps.tapRow;
import static com.obreren.logistics.ui.activities.SignInSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.stub.api.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A new number: its PIN, then sign-up. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * No account is registered for the number, so the submit goes to the PIN screen instead of the
     * password screen.
     */
    private static PincodeActivity pinScreen(String nationalNumber) {
        return Screens.next(submitNumber(phoneNumberScreen(), nationalNumber), PincodeActivity.class);
    }

    private static void enterPin(PincodeActivity screen, String pin) {
        type(screen, R.id.pincode_pet_pincode, pin);
        screen.findViewById(R.id.pincode_btn_submit).performClick();
    }

    @Test
    public void newNumberSignsUpAfterItsPin() {
        String phone = "+923008300001";
        PincodeActivity pin = pinScreen("3008300001");
        // The PIN is looked up by "+92" plus the national number typed on the screen.
        enterPin(pin, TestLogisticsApp.api().pinFor(phone));
        SignUpActivity signUp = Screens.next(pin, SignUpActivity.class);
        type(signUp, R.id.signup_et_fullName, "New Customer");
        type(signUp, R.id.signup_et_email, "new.customer@example.com");
        type(signUp, R.id.signup_et_password, "secret12");
        signUp.findViewById(R.id.signup_et_industry).performClick();
        Intent open = opened(signUp, IndustrySelectionActivity.class);
        // The industry list is built from the intent the sign-up form started, and its result is
        // handed back with receiveResult as on a normal return.
        IndustrySelectionActivity industries = Robolectric.buildActivity(IndustrySelectionActivity.class, open).setup().get();
        tapRow(industries.findViewById(R.id.industries), "Construction");
        shadowOf(signUp).receiveResult(open, shadowOf(industries).getResultCode(), shadowOf(industries).getResultIntent());
        signUp.findViewById(R.id.signup_btn_signup).performClick();
        opened(Screens.next(signUp, SplashActivity.class), MainActivity.class);

        // The account record is read back by phone to confirm the form's fields, industry
        // included, reached the server.
        Store.Account account = TestLogisticsApp.api().customerByPhone(phone);
        assertEquals("New Customer", account.fullName);
        assertEquals("new.customer@example.com", account.email);
        assertEquals("Construction", account.industry);
    }

    /** With PINs read only from the SMS, the retriever is started before a new number's PIN is sent. */
    @Test
    public void newNumbersPinIsReadFromTheSms() {
        String phone = "+923008300004";
        TestLogisticsApp.api().setPinReadOnly(true);
        try {
            PincodeActivity pin = pinScreen("3008300004");
            // This is checked before any SMS is handed on, because the retriever must already be
            // listening when the PIN goes out.
            assertTrue(smsRetrieverStarted());
            assertEquals(View.GONE, pin.findViewById(R.id.pincode_pet_pincode).getVisibility());
            retrieved(new Status(CommonStatusCodes.SUCCESS),
                    "<#> Your PIN is " + TestLogisticsApp.api().pinFor(phone) + "\nFA+9qCX9VSu");
            opened(pin, SignUpActivity.class);
        } finally {
            TestLogisticsApp.api().setPinReadOnly(false);
        }
    }

    @Test
    public void wrongPinIsRefused() {
        String phone = "+923008300002";
        PincodeActivity pin = pinScreen("3008300002");
        String right = TestLogisticsApp.api().pinFor(phone);
        // Picks a PIN sure to differ from the right one: "1000", unless the right one is "1000",
        // in which case "1001".
        enterPin(pin, right.equals("1000") ? "1001" : "1000");
        assertEquals(pin.getString(R.string.msg_e_invalid_pin_code), dialogMessage());
        // A refused PIN keeps the screen in place: no next activity is started.
        assertNull(shadowOf(pin).getNextStartedActivity());
    }

    @Test
    public void pinResentAfterTheCountdownIsTheOneAccepted() {
        String phone = "+923008300003";
        PincodeActivity pin = pinScreen("3008300003");
        View resend = pin.findViewById(R.id.pincode_tv_resendPin);
        // The resend link stays hidden until the countdown ends.
        assertEquals(View.GONE, resend.getVisibility());
        // Advancing the main looper's clock by 30 seconds runs out the countdown without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, resend.getVisibility());
        resend.performClick();
        // The message shows the number without its leading plus.
        assertEquals("A new PIN code has been sent to 923008300003", dialogMessage());
        // pinFor is asked after the resend, so it returns the PIN last issued, and that is the one
        // that must be accepted.
        enterPin(pin, TestLogisticsApp.api().pinFor(phone));
        Screens.next(pin, SignUpActivity.class);
    }
}
