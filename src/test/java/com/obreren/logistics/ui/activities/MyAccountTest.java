/*
 * Tests the My account screen under Robolectric. signInWithCompany registers company details, has
 * the test API verify the company, then logs in again, so the stored customer carries those
 * details as the server now returns them. The tests then check the profile fields, change the
 * industry through IndustrySelectionActivity and hand its result back by hand, toggle booking for
 * the company, and delete the account through a password dialog. Each test compares the screen
 * with the account record the test API holds.
 */
package com.obreren.logistics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.di.component.ApplicationComponent;
import com.obreren.logistics.stub.api.Store;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My account: the profile and company details, the industry, booking for the company, deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /** Signed in (as Screens.signIn) with company details the stand-in holds, as the sign-in then returns them. */
    static Customer signInWithCompany(String fullName, String phone) throws Exception {
        // Screens.signIn creates the account and its password; the fresh login below reuses that
        // password.
        Customer customer = Screens.signIn(fullName, phone);
        ApplicationComponent app = ((LogisticsApp) RuntimeEnvironment.getApplication()).getApplicationComponent();
        NetworkHelper network = app.getNetworkHelper();
        PreferencesHelper prefs = app.getPreferencesHelper();
        // Sends the company's NTN, name, address, description, coordinates, phone and CNIC, in the
        // order the call takes them.
        network.addCompanyInfo(String.valueOf(customer.getCustomerId()), "1234567", "Ravi Textiles",
                "12 Mall Road, Lahore", "Cotton yarn", "31.55", "74.34", "924235712345", "3520212345671").blockingFirst();
        // Verified on the server side only, so the app learns of it only from the next login
        // reply.
        TestLogisticsApp.api().verifyCompany(customer.getCustomerId());
        // The login reply is turned into a JSONObject so the app's own JsonParseUtils can parse it
        // into a Customer exactly as a real sign-in does.
        JSONObject login = new JSONObject(network.login(phone, "secret1", prefs.getDeviceToken(), "android",
                prefs.getDeviceId(), "1.1.66", "0.0", "0.0", "", "test", "en").blockingFirst().toString());
        // Replaces the customer the first sign-in stored with the one carrying company details;
        // the account screen reads this customer.
        prefs.setLoggedInCustomer(app.getJsonParseUtils().getLoginResponse(login));
        return prefs.getLoggedInCustomer();
    }

    static MyAccountActivity open() {
        return Robolectric.buildActivity(MyAccountActivity.class,
                MyAccountActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProfileAndCompanyDetails() throws Exception {
        signInWithCompany("Ayesha Khan", "+923004100001");
        MyAccountActivity account = open();

        assertEquals("Ayesha Khan", text(account, R.id.my_account_name));
        assertEquals("+923004100001", text(account, R.id.my_account_personal_phone));
        assertEquals("Ravi Textiles", text(account, R.id.my_account_company));
        assertEquals("12 Mall Road, Lahore", text(account, R.id.my_account_company_address));
        assertEquals("Cotton yarn", text(account, R.id.my_account_company_desc));
        assertEquals("1234567", text(account, R.id.my_account_ntn_cnic));
        assertEquals(account.getString(R.string.text_verified), text(account, R.id.my_account_verify_not_verify_tv));
        // With company details already present, the add-info button is hidden.
        assertEquals(View.GONE, account.addInfoBtn.getVisibility());
    }

    @Test
    public void changesIndustryAndBookingForCompany() throws Exception {
        Customer customer = signInWithCompany("Bilal Ahmed", "+923004100002");
        MyAccountActivity account = open();
        // The test API's record for this customer, checked after each change.
        Store.Account stored = TestLogisticsApp.api().customer(customer.getCustomerId());

        account.industryEditIv.performClick();
        IndustrySelectionActivity industries = Screens.next(account, IndustrySelectionActivity.class);
        RecyclerView list = industries.findViewById(R.id.industries);
        // Waits until the list has at least four rows, so child 3 is laid out.
        Screens.waitFor("the industries", () -> list.getChildCount() > 3);
        list.getChildAt(3).performClick(); // after the blank entry: Textiles, Food and beverages, Construction
        // Choosing an industry finishes the selection screen with a result.
        assertTrue(industries.isFinishing());
        // Robolectric doesn't deliver one activity's result to another, so the result code and
        // intent are handed to the account screen here.
        shadowOf(account).receiveResult(industries.getIntent(), shadowOf(industries).getResultCode(),
                shadowOf(industries).getResultIntent());
        Screens.waitFor("the new industry", () -> "Construction".equals(text(account, R.id.my_account_industry)));
        // The change also reached the server's record, not only the screen.
        assertEquals("Construction", stored.industry);

        account.orderTypeSwitch.performClick();
        // The stand-in stores it before the reply reaches the screen: wait for the app's side.
        Screens.waitFor("booking for the company", () -> account.preferencesHelper.isBookOrderForCompany());
        // Booking for the company sets the server's organisation name to the company name;
        // switching back empties it.
        assertEquals("Ravi Textiles", stored.orgName);
        account.orderTypeSwitch.performClick();
        Screens.waitFor("private booking", () -> !account.preferencesHelper.isBookOrderForCompany());
        assertTrue(stored.orgName.isEmpty());
        assertFalse(account.orderTypeSwitch.isChecked());
    }

    @Test
    public void deletesAccountWithItsPassword() throws Exception {
        Customer customer = Screens.signIn("Chand Bibi", "+923004100003");
        MyAccountActivity account = open();

        account.deleteButton.performClick();
        // Runs the main looper so the deletion dialog fragment is committed before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) account.getSupportFragmentManager().findFragmentByTag("account_deletion");
        View view = dialog.requireView();
        TextView error = view.findViewById(R.id.error_message);

        ((TextView) view.findViewById(R.id.password)).setText("wrong-one");
        view.findViewById(R.id.delete_account_button).performClick();
        // A wrong password only shows an error; the dialog stays open and the account remains.
        Screens.waitFor("the refusal", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("The password is not correct", error.getText().toString());

        ((TextView) view.findViewById(R.id.password)).setText("secret1");
        view.findViewById(R.id.delete_account_button).performClick();
        Screens.next(account, PhoneNumberActivity.class);
        // After deletion the account is gone from the test API, the stored customer's id is 0 and
        // the screen finishes.
        assertNull(TestLogisticsApp.api().customer(customer.getCustomerId()));
        assertEquals(0, account.preferencesHelper.getLoggedInCustomer().getCustomerId());
        assertTrue(account.isFinishing());
    }
}
