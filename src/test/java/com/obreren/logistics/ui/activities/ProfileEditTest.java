/*
 * Exercises each profile edit reachable from the account screen under Robolectric. A tap on a row
 * opens the edit screen, a value is typed, and save is pressed; the edit's result is then handed
 * back with returnResult. Each check reads both the test server's stored account and the account
 * screen's text, so a save must reach the server and refresh the screen. The company address goes
 * through the map picker and a geocoder stub, and the phone change goes through the PIN screen. A
 * new number's country code comes from the country list, and one test checks that the picker asks
 * only once to turn location on.
 */
package com.obreren.logistics.ui.activities;

import static com.obreren.logistics.ui.activities.MyAccountTest.open;
import static com.obreren.logistics.ui.activities.MyAccountTest.signInWithCompany;
import static com.obreren.logistics.ui.activities.MyAccountTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obreren.logistics.DeviceGeocoder;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.stub.api.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Profile edits from My account through UpdateActivity, and the phone change verified by PIN. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    /**
     * The tapped row starts the edit screen, and Screens.next returns that started activity so the
     * test can type into it.
     */
    private static UpdateActivity edit(MyAccountActivity account, View row) {
        row.performClick();
        return Screens.next(account, UpdateActivity.class);
    }

    private static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    /** Saves the edit and gives its result back to the account screen, as Android would. */
    private static void save(MyAccountActivity account, UpdateActivity update) {
        update.updateBtn.performClick();
        // The save replies asynchronously, so the test waits for the screen to finish before
        // reading its result code and data.
        Screens.waitFor("the edit to be saved", update::isFinishing);
        returnResult(account, update);
    }

    /**
     * Hands the result code and data that from set back to to's onActivityResult. The result is
     * matched by the intent from was started with, so its request code is the one to used.
     */
    static void returnResult(Activity to, Activity from) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void editsNameEmailAndPassword() throws Exception {
        Customer customer = Screens.signIn("Danish Ali", "+923004100011");
        Store.Account stored = TestLogisticsApp.api().customer(customer.getCustomerId());
        MyAccountActivity account = open();

        UpdateActivity update = edit(account, account.layoutName);
        type(update, R.id.ua_generic_et, "Danish Ali Khan");
        save(account, update);
        // stored was fetched before any edit, so these checks rely on the server changing that
        // record in place.
        assertEquals("Danish Ali Khan", stored.fullName);
        assertEquals("Danish Ali Khan", text(account, R.id.my_account_name));

        update = edit(account, account.layoutEmail);
        // An address without an @ is rejected. The screen shows the invalid-email message in a
        // dialog and stays open for another try.
        type(update, R.id.ua_generic_et, "danish.at.example.com");
        update.updateBtn.performClick();
        assertEquals(update.getString(R.string.msg_e_invalid_email),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(update.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        type(update, R.id.ua_generic_et, "danish@example.com");
        save(account, update);
        assertEquals("danish@example.com", stored.email);
        assertEquals("danish@example.com", text(account, R.id.my_account_email));

        update = edit(account, account.layoutPassword);
        // The current password goes in the generic field, and the new one is typed twice,
        // matching.
        type(update, R.id.ua_generic_et, "secret1");
        type(update, R.id.ua_new_password_et, "secret22");
        type(update, R.id.ua_confirm_password_et, "secret22");
        save(account, update);
        assertEquals("secret22", stored.password);
    }

    @Test
    public void editsCompanyPhoneDescriptionAndAddress() throws Exception {
        Customer customer = signInWithCompany("Erum Shah", "+923004100012");
        Store.Account stored = TestLogisticsApp.api().customer(customer.getCustomerId());
        MyAccountActivity account = open();

        UpdateActivity update = edit(account, account.layoutCompanyPhone);
        type(update, R.id.widget_pn_phoneNumber, "042 37123456");
        save(account, update);
        // The national number is stored in international form: 042 37123456 loses its spaces and
        // leading 0 and gains +92, giving +924237123456.
        assertEquals("+924237123456", stored.cPhone);
        assertEquals("+924237123456", text(account, R.id.my_account_business_phone));

        update = edit(account, account.layoutCompanyDesc);
        type(update, R.id.ua_generic_et, "Cotton and yarn wholesale");
        save(account, update);
        assertEquals("Cotton and yarn wholesale", stored.cDescription);
        assertEquals("Cotton and yarn wholesale", text(account, R.id.my_account_company_desc));

        // A tap on the address opens the map picker, where the new address is searched for.
        DeviceGeocoder.knows("5 Gulberg Main Boulevard", "Lahore", 31.52, 74.35);
        update = edit(account, account.layoutCompanyAddress);
        long now = SystemClock.uptimeMillis();
        // The picker is opened from the field's touch handling, so one ACTION_UP event is
        // dispatched to the field directly.
        update.findViewById(R.id.ua_generic_et).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        ChangeAddressActivity picker = Screens.next(update, ChangeAddressActivity.class);
        // The geocoder stub answers this search with the address and position registered above.
        Screens.searchOnMap(picker, R.id.mapMain, "Gulberg Main");
        Screens.searchOnMap(picker, R.id.mapMain, "Nowhere Chowk"); // finds nothing: the address found stays
        TextView search = picker.findViewById(com.stripe.android.link.R.id.places_autocomplete_search_input);
        String address = "5 Gulberg Main Boulevard, Lahore, Pakistan";
        // The picker's autocomplete input shows the full address the search found.
        Screens.waitFor("the address found", () -> address.equals(search.getText().toString()));
        // The geocoder stub records the thread it was asked on, so a lookup made on the main
        // thread fails this check.
        assertFalse("looked up on the main thread", DeviceGeocoder.askedOnMainThread());
        picker.findViewById(R.id.ca_btn_confirm).performClick();
        Screens.waitFor("the picker to close", picker::isFinishing);
        // The picker's result goes to the edit screen, which fills its field from it before the
        // save.
        returnResult(update, picker);
        assertEquals(address, text(update, R.id.ua_generic_et));
        save(account, update);
        assertEquals(address, stored.cAddress);
        // The latitude is stored as a string, so it is parsed and compared, within 1e-9, with the
        // position the geocoder stub gave.
        assertEquals(31.52, Double.parseDouble(stored.cLatitude), 1e-9);
        assertEquals(address, text(account, R.id.my_account_company_address));
    }

    /** The address picker of a company without a position looks for the device: location off, it asks once. */
    @Test
    public void companyAddressPickerAsksOnceToTurnOnLocation() throws Exception {
        signInWithCompany("Erum Shah", "+923004100015");
        // Fine location is granted while location is switched off, so the picker can only ask for
        // location to be turned on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(false);
        // As UpdateActivity opens it for a company address with no position.
        ChangeAddressActivity picker = Robolectric.buildActivity(ChangeAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeAddressActivity.class).putExtra("lat", 0.0)
                        .putExtra("lng", 0.0).putExtra("address", "").putExtra("tag", "company")).setup().get();
        // The request to turn on location is sent as an IntentSender, which Robolectric records
        // instead of showing.
        Screens.waitFor("the location settings dialog", () -> shadowOf(picker).getLastIntentSenderRequest() != null);
        ShadowActivity.IntentSenderRequest settings = shadowOf(picker).getLastIntentSenderRequest();
        // Refusing returns RESULT_CANCELED. Once the looper has run, the last request must still
        // be the same object, which shows the picker did not ask again.
        shadowOf(picker).callOnActivityResult(settings.requestCode, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(settings, shadowOf(picker).getLastIntentSenderRequest());
    }

    @Test
    public void changesPhoneNumberWithThePinSent() throws Exception {
        Customer customer = Screens.signIn("Faraz Baig", "+923004100013");
        MyAccountActivity account = open();

        UpdateActivity update = edit(account, account.layoutPersonalPhone);
        // This differs from the signed-in number, so saving leads to the PIN screen instead of
        // closing.
        type(update, R.id.widget_pn_phoneNumber, "0300 4100014");
        update.updateBtn.performClick();
        PincodeActivity pincode = Screens.next(update, PincodeActivity.class);
        // The test server gives the PIN it sent, looked up by the new number in international
        // form.
        type(pincode, R.id.pincode_pet_pincode, TestLogisticsApp.api().pinFor("+923004100014"));
        pincode.submitButton.performClick();
        Screens.waitFor("the PIN to be verified", pincode::isFinishing);
        // Results pass back one screen at a time: the PIN result closes the edit screen, and the
        // edit screen's own result then reaches the account screen.
        returnResult(update, pincode);
        assertTrue(update.isFinishing());
        returnResult(account, update);

        // The number is read from a fresh server lookup after the change.
        assertEquals("+923004100014", TestLogisticsApp.api().customer(customer.getCustomerId()).phone);
        assertEquals("+923004100014", text(account, R.id.my_account_personal_phone));
    }

    @Test
    public void countryPickedForANewNumberSetsItsDialingCode() throws Exception {
        Screens.signIn("Gul Jan", "+923004100015");
        MyAccountActivity account = open();
        UpdateActivity update = edit(account, account.layoutPersonalPhone);
        update.findViewById(R.id.widget_pn_countryCode).performClick();
        SearchCountriesActivity countries = Screens.next(update, SearchCountriesActivity.class);
        RecyclerView list = countries.findViewById(R.id.countries_rv_list);
        // The country list fills asynchronously, so the test waits until at least two rows are
        // bound before tapping the second.
        Screens.waitFor("the countries", () -> list.getChildCount() > 1);
        list.getChildAt(1).performClick(); // Afghanistan, after Pakistan
        returnResult(update, countries);

        // The code view now shows the dialing code of the country picked.
        assertEquals("+93", text(update, R.id.widget_pn_countryCode));
        type(update, R.id.widget_pn_phoneNumber, "070 123 4567");
        // A national number that fits the picked country passes validation under its code.
        assertTrue(update.phoneWidget.validateNumber());
    }
}
