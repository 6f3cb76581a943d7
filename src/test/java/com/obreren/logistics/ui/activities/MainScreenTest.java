/*
 * Tests the main screen under Robolectric. Each test signs in with Screens.signIn, sometimes
 * changes the customer's account on the test API, and starts MainActivity as the splash screen
 * would. On resume the screen checks the login status: when the server refuses the session, as for
 * a deleted account, or the user logs out, the screen finishes and the splash screen leads to the
 * phone-number screen. The drawer items map to their activities one for one, and the add-email
 * prompt appears on the first start only.
 */
package com.obreren.logistics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.stub.api.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: its drawer, the login-status check on resume, logging out and the add-email prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The app's own preferences, read to see what the login-status check and logout store.
     */
    private PreferencesHelper prefs;

    @Before
    public void setUp() {
        // Granted before any activity starts, so the main screen runs with notifications allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        prefs = ((LogisticsApp) RuntimeEnvironment.getApplication()).getApplicationComponent().getPreferencesHelper();
    }

    @Test
    public void drawerItemsOpenTheirScreensForTheSignedInUser() throws Exception {
        Screens.signIn("Main Drawer", "+923009100001");
        // Changed after sign-in, so the name can only reach the preferences through the resume
        // check.
        TestLogisticsApp.api().customerByPhone("+923009100001").organizationName = "Drawer Freight";
        MainActivity main = startMain();

        // The login-status check on resume keeps the customer and stores what the server sent.
        Screens.waitFor("the login status", () -> "Drawer Freight".equals(prefs.getOrganizationName()));
        assertTrue(prefs.getLoggedInCustomer().isLogin());
        assertFalse(main.isFinishing());

        NavigationView drawer = main.findViewById(R.id.main_navigationView);
        // items[i] must open screens[i]; both arrays have to keep the same length and order.
        int[] items = {R.id.m_main_item_booked_orders, R.id.m_main_item_pending_orders,
                R.id.m_main_item_orders_history, R.id.m_main_item_addresses, R.id.m_main_item_my_account,
                R.id.m_main_item_settings};
        Class<?>[] screens = {BookedOrdersActivity.class, PendingOrdersActivity.class, OrdersHistoryActivity.class,
                AddressesActivity.class, MyAccountActivity.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Selects the menu item the same way a tap on the drawer does.
            drawer.getMenu().performIdentifierAction(items[i], 0);
            Screens.next(main, screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void aSessionTheServerRefusesIsSignedOut() throws Exception {
        Screens.signIn("Main Refused", "+923009100002");
        // A deleted account makes the server refuse the session on the next status check.
        TestLogisticsApp.api().customerByPhone("+923009100002").deleted = true;

        reachesPhoneNumberScreen(startMain());
    }

    @Test
    public void logOutAfterTheConfirmationReturnsToThePhoneNumberScreen() throws Exception {
        Screens.signIn("Main Logout", "+923009100003");
        Store.Account account = TestLogisticsApp.api().customerByPhone("+923009100003");
        MainActivity main = startMain();

        ((NavigationView) main.findViewById(R.id.main_navigationView)).getMenu()
                .performIdentifierAction(R.id.m_main_item_logout, 0);
        // The logout item's confirmation is the most recent dialog; the message check shows it is
        // that dialog and not another one.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.confirm_logout),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        reachesPhoneNumberScreen(main);
        // Logging out also clears the login on the server's account, not only on the device.
        assertFalse(account.loggedIn);
    }

    @Test
    public void aCustomerWithNoEmailIsAskedForOneOnce() throws Exception {
        Screens.signIn("Main No Email", "+923009100004"); // signed up without an email
        MainActivity main = startMain();

        // The customer signed up without an email, so the first start shows the prompt.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.add_email_message),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the prompt leads to My account, where the email can be added.
        Screens.next(main, MyAccountActivity.class);

        // Clears the latest dialog, so a null after the second start shows that no prompt appeared
        // that time.
        ShadowDialog.reset();
        startMain();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** The main screen as the splash screen opens it for a signed-in customer. */
    private static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class,
                MainActivity.getNewIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** Signed out: the screen closes, and the splash screen (restarted) leads to the phone-number screen. */
    private void reachesPhoneNumberScreen(MainActivity main) {
        // The main screen restarts the splash screen when the session ends, and the splash screen,
        // finding no login, moves on.
        SplashActivity splash = Screens.next(main, SplashActivity.class);
        assertTrue(main.isFinishing());
        assertFalse(prefs.getLoggedInCustomer().isLogin());
        Screens.next(splash, PhoneNumberActivity.class);
    }
}
