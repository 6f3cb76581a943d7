/*
 * Tests the users tab of EditAddressActivity. The first test seeds an owner, an address and a
 * second user through the app's NetworkHelper, has that user sign in, switches them inactive from
 * their row and a confirmation dialog, and checks their status on the server. The second test
 * follows the add path: the floating button opens PhoneNumberActivity, then the pin screen, then
 * AddUserActivity, which returns to the edit screen with FLAG_ACTIVITY_CLEAR_TOP, delivered here
 * as a new intent to the same instance. openEdit and usersTab bring up the edit screen from the
 * addresses list and switch to the second tab, using the row lookups shared with AddressesTest.
 */
package com.obreren.logistics.ui.activities;

import static com.obreren.logistics.ui.activities.AddressesTest.row;
import static com.obreren.logistics.ui.activities.AddressesTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.di.component.ApplicationComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The users of a saved address, on the second tab of its edit screen. */
@RunWith(RobolectricTestRunner.class)
public class AddressUsersTest {

    @Test
    public void usersListedAndOneSwitchedInactive() throws Exception {
        // The owner's id links the address and the users added below.
        Customer owner = Screens.signIn("Nadia Users", "+923005000201");
        AddressesTest.addAddress(owner, "Shop", 1, "Karachi");
        // Index 0 is this owner's only address; its id ties the added user to it.
        int addressId = TestLogisticsApp.api().addresses(owner.getCustomerId()).get(0).id;
        NetworkHelper network = app().getNetworkHelper();
        // blockingFirst waits for the call to finish, so the user exists before the screen loads.
        network.addAddressUser("" + owner.getCustomerId(), "Bilal Khan", "923005000202", "bilal@example.com",
                "secret1", "PK", "" + addressId).blockingFirst();
        // The user signs in once on their own phone, which makes them active.
        network.login("923005000202", "secret1", "", "android", "other-device", "1.1.66", "0.0", "0.0", "", "test", "en")
                .blockingFirst();
        // The screen is built only after seeding, so its first load already lists the user.
        EditAddressActivity edit = usersTab(openEdit("Shop")).get();

        RecyclerView users = edit.findViewById(R.id.fu_user_rv_list);
        // The list loads asynchronously, so the test polls until the row appears.
        Screens.waitFor("the user listed", () -> withText(users, "Bilal Khan") != null);
        row(users, "Bilal Khan").findViewById(R.id.r_user_inactive_btn).performClick();
        // button1 is the dialog's positive button, which confirms the change.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        // Once inactive, the row's activate button turns enabled.
        Screens.waitFor("the user shown inactive",
                () -> row(users, "Bilal Khan").findViewById(R.id.r_user_active_btn).isEnabled());
        // The server must now hold status 2 for that user's phone.
        assertEquals(2, TestLogisticsApp.api().customerByPhone("+923005000202").status);
    }

    @Test
    public void userAddedThroughPhoneNumberAndPinIsListed() throws Exception {
        Customer owner = Screens.signIn("Nadia Adding", "+923005000203");
        AddressesTest.addAddress(owner, "Yard", 1, "Karachi");
        ActivityController<EditAddressActivity> editScreen = usersTab(openEdit("Yard"));
        EditAddressActivity edit = editScreen.get();
        // The empty view shows when the address has no user yet, so any user listed later is the
        // new one.
        Screens.waitFor("no user yet", () -> edit.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        edit.findViewById(R.id.fab).performClick();
        Intent phoneScreen = Screens.startedBy(edit);
        assertEquals(PhoneNumberActivity.class.getName(), phoneScreen.getComponent().getClassName());
        // The phone screen has to be opened with type 4; any other value fails here.
        assertEquals(4, phoneScreen.getIntExtra("type", 0));
        // The edit screen goes into the stopped state as if covered, so the restart() later is a
        // valid lifecycle step.
        editScreen.pause().stop();

        PhoneNumberActivity phone = Robolectric.buildActivity(PhoneNumberActivity.class, phoneScreen).setup().get();
        SignInSteps.submitNumber(phone, "3005000204");
        PincodeActivity pinScreen = Screens.next(phone, PincodeActivity.class);
        // The pin that the test API issued for the entered number.
        String pin = TestLogisticsApp.api().pinFor("+923005000204");
        ((EditText) pinScreen.findViewById(R.id.pincode_pet_pincode)).setText(pin);
        pinScreen.findViewById(R.id.pincode_btn_submit).performClick();

        AddUserActivity addUser = Screens.next(pinScreen, AddUserActivity.class);
        ((EditText) addUser.findViewById(R.id.aua_full_name_et)).setText("Omar Farooq");
        ((EditText) addUser.findViewById(R.id.aua_email_et)).setText("omar@example.com");
        ((EditText) addUser.findViewById(R.id.aua_password_et)).setText("secret1");
        addUser.findViewById(R.id.add_user_btn).performClick();

        Intent back = Screens.startedBy(addUser);
        assertEquals(EditAddressActivity.class.getName(), back.getComponent().getClassName());
        // Without CLEAR_TOP the back intent would start a second edit screen instead of reusing
        // the open one.
        assertTrue("back to the open address screen", (back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Restart, deliver the intent, then resume: this is the order an existing instance goes
        // through under CLEAR_TOP, and the same edit object is reused.
        editScreen.restart().newIntent(back).resume();
        RecyclerView users = edit.findViewById(R.id.fu_user_rv_list);
        // The list is reloaded after the new intent arrives, so the new user appears without
        // rebuilding the screen.
        Screens.waitFor("the new user listed", () -> withText(users, "Omar Farooq") != null);
    }

    private static ApplicationComponent app() {
        // Cast to LogisticsApp to reach the app's dependency component.
        return ((LogisticsApp) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** The edit screen of the listed address, opened from its row on the addresses screen. */
    private static ActivityController<EditAddressActivity> openEdit(String title) {
        // Each call builds a fresh addresses screen and opens the row with the given title.
        AddressesActivity addresses = AddressesTest.open();
        RecyclerView list = addresses.findViewById(R.id.addresses_rv_list);
        Screens.waitFor("the address listed", () -> withText(list, title) != null);
        row(list, title).findViewById(R.id.edit_btn_layout).performClick();
        // The intent captured from the edit button is used to build the edit screen; setup() runs
        // it through to resume.
        return Robolectric.buildActivity(EditAddressActivity.class, Screens.startedBy(addresses)).setup();
    }

    private static ActivityController<EditAddressActivity> usersTab(ActivityController<EditAddressActivity> edit) {
        ((TabLayout) edit.get().findViewById(R.id.tabs)).getTabAt(1).select();
        // The tab's content is attached after selection, so the test waits until the users list
        // exists.
        Screens.waitFor("the users tab", () -> edit.get().findViewById(R.id.fu_user_rv_list) != null);
        return edit;
    }
}
