/*
 * Drives the saved-address screens as real activities: the paged list, the add form with its city
 * and map pickers, the edit form, the map picker's refusals, and city search. When one screen
 * starts another, the test captures the intent through Screens.startedBy or Screens.next and
 * builds the next screen by hand. returnResult then waits for a screen to finish and passes its
 * result code and data back to the screen that started it. Seed data goes through addAddress using
 * the app's own NetworkHelper, and stored values are checked through TestLogisticsApp.api().
 * withText and row search a view tree and a RecyclerView's attached rows for a given text;
 * AddressUsersTest reuses them.
 */
package com.obreren.logistics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.obreren.logistics.DeviceGeocoder;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.data.db.models.City;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.stub.api.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Saved addresses, opened from the drawer: listed page by page, added, edited. */
@RunWith(RobolectricTestRunner.class)
public class AddressesTest {

    @Test
    public void addressesListedWithTheNextPageAtTheEnd() throws Exception {
        // Twelve addresses, all in the same city, so the list needs more than one page.
        Customer customer = Screens.signIn("Asma Paging", "+923005000101");
        for (int i = 1; i <= 12; i++) {
            addAddress(customer, "Depot " + i, 1, "Karachi");
        }
        AddressesActivity addresses = open();
        RecyclerView list = addresses.findViewById(R.id.addresses_rv_list);
        Screens.waitFor("the first page", () -> withText(list, "Depot 1") != null);
        // With 12 saved, the adapter holds 11 items after the first load.
        assertEquals(11, list.getAdapter().getItemCount());

        // Scrolling to the last item starts loading the next page, which raises the count to 13.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.waitFor("the next page", () -> list.getAdapter().getItemCount() == 13);
        // Position 12 is now the last item, and it must show the twelfth address.
        list.scrollToPosition(12);
        Screens.waitFor("the last address shown", () -> withText(list, "Depot 12") != null);
    }

    @Test
    public void addressAddedWithCityAndMapPointIsListed() throws Exception {
        Customer customer = Screens.signIn("Asma Adding", "+923005000102");
        AddressesActivity addresses = open();
        // The empty view confirms that the new customer has no address yet.
        Screens.waitFor("no address yet", () -> addresses.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        addresses.findViewById(R.id.addresses_layout_addNew).performClick();
        AddNewAddressActivity form = Screens.next(addresses, AddNewAddressActivity.class);

        // Submitting the empty form is refused, and the dialog shows the missing-title message.
        form.findViewById(R.id.add_address_btn).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.msg_e_address_title),
                ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // Dismissed so that getLatestDialog later cannot return this stale dialog.
        refused.dismiss();

        ((EditText) form.findViewById(R.id.ana_address_title_et)).setText("Home office");
        form.findViewById(R.id.ana_city_tv).performClick();
        Intent cityRequest = Screens.startedBy(form);
        CitySelectionActivity cities = Robolectric.buildActivity(CitySelectionActivity.class, cityRequest).setup().get();
        RecyclerView cityList = cities.findViewById(R.id.outstation_cities);
        Screens.waitFor("Lahore listed", () -> withText(cityList, "Lahore") != null);
        row(cityList, "Lahore").performClick();
        // The city screen's result is fed back using the same request intent, so the form sees it
        // as the answer to its own request.
        shadowOf(form).receiveResult(cityRequest, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("Lahore", ((TextView) form.findViewById(R.id.ana_city_tv)).getText().toString());

        // touch lifts a finger on the address field and returns the map picker's request; the
        // request carries the city chosen above.
        Intent mapRequest = touch(form, form.findViewById(R.id.ana_address_et));
        assertEquals("Lahore", ((City) mapRequest.getParcelableExtra("city")).getName());
        // The point found by the picker's search.
        DeviceGeocoder.knows("12 Main Boulevard", "Lahore", 31.5104, 74.3416);
        MapAddressSelectionActivity picker = Robolectric.buildActivity(MapAddressSelectionActivity.class, mapRequest)
                .setup().get();
        // The search resolves through the point registered just above, inside Lahore, so
        // confirming is allowed.
        Screens.searchOnMap(picker, R.id.map, "Main Boulevard");
        picker.findViewById(R.id.ca_btn_confirm).performClick();
        // The picker finishes on confirm, and its result fills the form's address.
        returnResult(picker, form);
        ((EditText) form.findViewById(R.id.ana_address_details_et)).setText("Second floor");
        ((EditText) form.findViewById(R.id.ana_phone_et).findViewById(R.id.number)).setText("3005000112");
        // With title, city, point, details and phone filled in, this submit goes through and
        // finishes the form.
        form.findViewById(R.id.add_address_btn).performClick();
        returnResult(form, addresses);

        RecyclerView list = addresses.findViewById(R.id.addresses_rv_list);
        Screens.waitFor("the new address listed", () -> withText(list, "Home office") != null);
        // Index 0 is the customer's only address.
        Store.Address stored = TestLogisticsApp.api().addresses(customer.getCustomerId()).get(0);
        // The stored text is the geocoder's street and city followed by the country.
        assertEquals("12 Main Boulevard, Lahore, Pakistan", stored.address);
        // City id 2 is Lahore's, the same id pickerRefusesAPointOutsideTheCity gives Lahore.
        assertEquals(2, stored.city);
        assertEquals(31.5104, stored.latitude, 1e-6);
        assertEquals("Second floor", stored.detail);
        // The typed national digits are stored with the calling code 92 in front.
        assertEquals("923005000112", stored.number);
    }

    @Test
    public void addressEditedIsStoredAndShown() throws Exception {
        Customer customer = Screens.signIn("Asma Editing", "+923005000103");
        // Seeded in city 1, Karachi, so the edit form passes Karachi to the picker.
        addAddress(customer, "Warehouse", 1, "Karachi");
        AddressesActivity addresses = open();
        RecyclerView list = addresses.findViewById(R.id.addresses_rv_list);
        Screens.waitFor("the address listed", () -> withText(list, "Warehouse") != null);
        row(list, "Warehouse").findViewById(R.id.edit_btn_layout).performClick();
        EditAddressActivity edit = Screens.next(addresses, EditAddressActivity.class);

        ((EditText) edit.findViewById(R.id.ana_address_title_et)).setText("Main warehouse");
        Intent mapRequest = touch(edit, edit.findViewById(R.id.ana_address_et));
        // The map request takes its city from the saved address, not from any new choice.
        assertEquals("Karachi", ((City) mapRequest.getParcelableExtra("city")).getName());
        // The point the map is dragged to, away from the city's centre.
        DeviceGeocoder.knows("Plot 7", "Korangi", 24.8310, 67.1240);
        MapAddressSelectionActivity picker = Robolectric.buildActivity(MapAddressSelectionActivity.class, mapRequest)
                .setup().get();
        // A drag of −300 by −200 pixels moves the finger up and to the left, which moves the map
        // centre down and to the right.
        Screens.dragMap(picker, R.id.map, -300, -200);
        TextView search = picker.findViewById(com.stripe.android.link.R.id.places_autocomplete_search_input);
        // The picker shows the geocoded address as the search field's hint; the test waits for it
        // instead of reading the map's state.
        Screens.waitFor("the address found", () -> "Plot 7, Korangi, Pakistan".equals(String.valueOf(search.getHint())));
        picker.findViewById(R.id.ca_btn_confirm).performClick();
        returnResult(picker, edit);
        edit.findViewById(R.id.ef_edit_address_btn).performClick();
        // The edit form finishes after saving, and its result makes the list refresh.
        returnResult(edit, addresses);

        Screens.waitFor("the change shown", () -> withText(list, "Main warehouse") != null);
        // The row shows the new address text as well as the new title.
        assertNotNull(withText(list, "Plot 7, Korangi, Pakistan"));
        Store.Address stored = TestLogisticsApp.api().addresses(customer.getCustomerId()).get(0);
        assertEquals("Main warehouse", stored.title);
        assertEquals("Plot 7, Korangi, Pakistan", stored.address);
        // The finger went up and left: the point is south-east of where the picker opened.
        assertTrue(stored.latitude < mapRequest.getDoubleExtra("lat", 0));
        assertTrue(stored.longitude > mapRequest.getDoubleExtra("lng", 0));
    }

    /** The map picker takes no point outside the city's radius, and says so when a search finds nothing. */
    @Test
    public void pickerRefusesAPointOutsideTheCity() throws Exception {
        // Only the session matters here; the picker is built without going through the addresses
        // screen.
        Screens.signIn("Asma Outside", "+923005000105");
        // Saddar resolves to a point in Karachi, far from Lahore's centre, so it falls outside
        // Lahore's radius.
        DeviceGeocoder.knows("Saddar", "Karachi", 24.85, 67.02);
        // The city passed in carries its own coordinates, since the picker measures the radius
        // from them.
        City lahore = new City(2, "Lahore");
        lahore.setLatitude(31.5204);
        lahore.setLongitude(74.3587);
        MapAddressSelectionActivity picker = Robolectric.buildActivity(MapAddressSelectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MapAddressSelectionActivity.class)
                        .putExtra("iso_code", "PK").putExtra("city", lahore)).setup().get();

        // A search the geocoder cannot resolve brings up a dialog with the no-internet-connection
        // message.
        Screens.searchOnMap(picker, R.id.map, "Nowhere street");
        assertEquals(picker.getString(R.string.text_no_internet_connection),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Dismissed so that the next search starts with no dialog open.
        ShadowDialog.getLatestDialog().dismiss();

        Screens.searchOnMap(picker, R.id.map, "Saddar");
        Screens.waitFor("the out-of-area message",
                () -> picker.findViewById(R.id.no_service_message).getVisibility() == View.VISIBLE);
        // The confirm button stays disabled while the point is outside the city.
        assertFalse(picker.findViewById(R.id.ca_btn_confirm).isEnabled());
    }

    /** A town missing from the city list is found by the city screen's search and fills the form's city. */
    @Test
    public void aCityNotListedIsFoundBySearch() throws Exception {
        Screens.signIn("Asma Searching", "+923005000104");
        // Hala is known only to the geocoder, so only the search path can find it.
        DeviceGeocoder.knows("Hala", "Hala", 25.81, 68.42);
        AddressesActivity addresses = open();
        addresses.findViewById(R.id.addresses_layout_addNew).performClick();
        AddNewAddressActivity form = Screens.next(addresses, AddNewAddressActivity.class);
        form.findViewById(R.id.ana_city_tv).performClick();
        CitySelectionActivity cities = Screens.next(form, CitySelectionActivity.class);

        // The menu's other-city item opens the places autocomplete screen.
        shadowOf(cities).clickMenuItem(R.id.action_other);
        AutocompleteActivity search = Screens.next(cities, AutocompleteActivity.class);
        // The search field is taken as the first child of the autocomplete screen's content view.
        EditText field = (EditText) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        field.setText("Hala");
        // The search IME action submits the text, and the autocomplete screen finishes with the
        // place it found.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results are chained back one screen at a time: from search to the city screen, then from
        // the city screen to the form.
        returnResult(search, cities);
        returnResult(cities, form);
        assertEquals("Hala", ((TextView) form.findViewById(R.id.ana_city_tv)).getText().toString());
    }

    /** An address saved on the stand-in through the app's own call, as the add screen sends it. */
    static void addAddress(Customer customer, String title, int cityId, String cityName) {
        // Goes through the app's own NetworkHelper, so the saved record has the shape the add
        // screen would send.
        NetworkHelper network = ((LogisticsApp) RuntimeEnvironment.getApplication()).getApplicationComponent().getNetworkHelper();
        // Every seeded address gets the same street suffix, detail, coordinates and phone; only
        // the title, city and owner differ.
        network.addNewAddress(title, title + " street", "Gate 2", "24.86", "67.01", "923005000199", "0",
                "" + customer.getCustomerId(), cityId, cityName, "PK").blockingFirst();
    }

    /** The addresses screen as the drawer opens it. */
    static AddressesActivity open() {
        // setup() takes the screen through create, start and resume, so it begins loading straight
        // away.
        return Robolectric.buildActivity(AddressesActivity.class,
                AddressesActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** A finger lifted on the view; returns the screen it opened. */
    static Intent touch(Activity screen, View view) {
        // Only an ACTION_UP at (1,1) is sent, with no preceding down event; the field has to react
        // to the up event alone.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, 1, 1, 0));
        Intent started = Screens.startedBy(screen);
        // Fails unless the touch opened the map picker.
        assertEquals(MapAddressSelectionActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Waits until the screen finishes, then hands its result to the screen that started it. */
    static void returnResult(Activity from, Activity to) {
        // Polls until the screen has called finish, so its result is already set when it is read.
        Screens.waitFor(from.getClass().getSimpleName() + " to finish", from::isFinishing);
        // The finished screen's own intent acts as the request, pairing the result with the intent
        // that started it.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** The list's row that shows the text. */
    static View row(RecyclerView list, String text) {
        // Only rows currently attached to the RecyclerView are searched, so the row must be laid
        // out on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // Fails at once with the missing text instead of returning null.
        throw new AssertionError("No row shows " + text);
    }

    static TextView withText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches
        // plain text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Depth-first in child order, so the first matching TextView found is the one returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no TextView in this subtree shows the text.
        return null;
    }
}
