/*
 * Robolectric test of adding company details. It opens My account, fills
 * AddCompanyDetailsActivity, picks the address in MapAddressSelectionActivity and checks what the
 * test API stored. The device location comes from a simulated GPS fix and a geocoder answer
 * registered with DeviceGeocoder.knows, with fine location permission granted. Location is turned
 * off first to check that the settings request is made once and not repeated after it is declined.
 * Each finished child activity's result is handed back to its caller with returnResult before the
 * caller is checked.
 */
package com.obreren.logistics.ui.activities;

import static com.obreren.logistics.ui.activities.MyAccountTest.open;
import static com.obreren.logistics.ui.activities.MyAccountTest.text;
import static com.obreren.logistics.ui.activities.ProfileEditTest.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obreren.logistics.DeviceGeocoder;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.stub.api.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

/** Company details added from My account, with the address picked on the map at the device's location. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailsTest {

    @Test
    public void addsCompanyDetailsWithTheAddressPicked() throws Exception {
        Customer customer = Screens.signIn("Hina Malik", "+923004100021");
        MyAccountActivity account = open();
        // Before any company details exist, the company section is hidden.
        assertEquals(View.GONE, account.companyDetailsLayout.getVisibility());

        account.addInfoBtn.performClick();
        AddCompanyDetailsActivity form = Screens.next(account, AddCompanyDetailsActivity.class);
        ((TextView) form.findViewById(R.id.acd_company_et)).setText("Malik Foods");
        ((TextView) form.findViewById(R.id.acd_company_desc_et)).setText("Rice and flour");
        ((TextView) form.findViewById(R.id.acd_ntn_cnic_et)).setText("7654321");
        ((TextView) form.findViewById(R.id.widget_pn_phoneNumber)).setText("042 37123456");

        // A tap on the address opens the map picker, where the user goes to where the device is.
        DeviceGeocoder.knows("Plot 4, Sundar Industrial Estate", "Lahore", 31.29, 74.18);
        // The simulated fix uses the same coordinates registered with the geocoder, so a lookup at
        // this spot gives the known address.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.29);
        here.setLongitude(74.18);
        here.setTime(System.currentTimeMillis());
        shadowOf(form.getSystemService(LocationManager.class)).simulateLocation(here);
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A raw ACTION_UP event at 0,0 is dispatched to the address field to open the picker.
        long now = SystemClock.uptimeMillis();
        form.companyAddressEt.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        MapAddressSelectionActivity picker = Screens.next(form, MapAddressSelectionActivity.class);
        // The picker's map is obtained through Screens.map before the location button is used.
        Screens.map(picker, R.id.map);
        // Location is off: the settings dialog is shown, and once declined it is not shown again.
        ShadowLocationManager location = shadowOf(picker.getSystemService(LocationManager.class));
        location.setLocationEnabled(false);
        picker.findViewById(R.id.ca_btn_location).performClick();
        Screens.waitFor("the location settings dialog", () -> shadowOf(picker).getLastIntentSenderRequest() != null);
        ShadowActivity.IntentSenderRequest settings = shadowOf(picker).getLastIntentSenderRequest();
        // Declines the settings request, and idle runs the pending main-thread work. The last
        // request must still be the same object, which shows no second request was made.
        shadowOf(picker).callOnActivityResult(settings.requestCode, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(settings, shadowOf(picker).getLastIntentSenderRequest());
        location.setLocationEnabled(true);
        // With location on, the second tap looks up the address; the result appears as the search
        // field's hint with the city and country appended.
        picker.findViewById(R.id.ca_btn_location).performClick();
        TextView search = picker.findViewById(com.stripe.android.link.R.id.places_autocomplete_search_input);
        String address = "Plot 4, Sundar Industrial Estate, Lahore, Pakistan";
        Screens.waitFor("the address found", () -> address.equals(String.valueOf(search.getHint())));
        // DeviceGeocoder records whether a lookup ran on the main thread, and the test expects it
        // did not.
        assertFalse("looked up on the main thread", DeviceGeocoder.askedOnMainThread());
        picker.findViewById(R.id.ca_btn_confirm).performClick();
        Screens.waitFor("the picker to close", picker::isFinishing);
        returnResult(form, picker);

        form.findViewById(R.id.add_info_btn).performClick();
        Screens.waitFor("the success message", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitFor("the form to close", form::isFinishing);
        returnResult(account, form);

        // The typed 042 37123456 is stored as 924237123456, with spaces and the leading 0 dropped
        // and 92 in front; the latitude is stored as the string 31.29.
        Store.Account stored = TestLogisticsApp.api().customer(customer.getCustomerId());
        assertEquals("Malik Foods", stored.cName);
        assertEquals(address, stored.cAddress);
        assertEquals("31.29", stored.cLatitude);
        assertEquals("924237123456", stored.cPhone);
        assertEquals("7654321", stored.cNtn);
        assertEquals("Malik Foods", text(account, R.id.my_account_company));
        // Newly added company details are shown as not verified.
        assertEquals(account.getString(R.string.text_not_verified), text(account, R.id.my_account_verify_not_verify_tv));
    }
}
