/*
 * Drives MainActivity's booking pages under Robolectric by clicking their real views:
 * IndexFragment's pickup page (0), drop-off page (1) and confirmation page (2), plus each picker
 * screen those pages open. Screens a page starts are fetched through Screens or built by hand, and
 * giveResult hands their results back to MainActivity; dialogs are read through Robolectric's
 * record of the latest dialog. The first test places a full order, then checks the order and app
 * log that TestLogisticsApp.api() recorded for it; the second walks the message for each missing
 * or clashing field and checks that no order was recorded. start() must run first, since it fills
 * the controller, main and index fields every driving helper reads, and each click or result is
 * followed by idling the main looper so the work it posts has run before the next assertion.
 */
package com.obreren.logistics.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obreren.logistics.DeviceGeocoder;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.stub.api.Store;
import com.obreren.logistics.ui.activities.CitySelectionActivity;
import com.obreren.logistics.ui.activities.MainActivity;
import com.obreren.logistics.ui.activities.MapAddressSelectionActivity;
import com.obreren.logistics.ui.activities.PendingOrdersActivity;
import com.obreren.logistics.ui.activities.SelectAddressActivity;
import com.obreren.logistics.ui.dialogs.BookingDateTimeSelectionDialog;
import com.obreren.logistics.ui.dialogs.VehicleSelectionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Booking an order in MainActivity's IndexFragment: pickup, drop-off and confirmation steps, placed on the API
 * stand-in. Points on the map are found by the map picker's search.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /**
     * Filled by start(); the checks test replaces main and index after recreating the activity, so
     * helpers reach the current instances only through these fields.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private IndexFragment index;

    @Test
    public void placesAnOrderAndOpensPendingOrders() throws Exception {
        Customer customer = Screens.signIn("Booking Customer", "+923007000001");
        // Saved before start(), so the customer already has a saved address on the pickup page:
        // with one, row 0 of the address list leads to SelectAddressActivity rather than straight
        // to the map (compare pickOnMap and pointOnMap).
        saveAddress(customer, "Plot 5, Korangi Industrial Area, Karachi", 1, "Karachi", 24.86, 67.01);
        start();

        // Pickup: a saved address (which also sets its city), 2 labourers on the ground and first floors.
        PickupDropoffFragment pickup = page(0);
        pickSavedAddress(pickup, "Plot 5, Korangi Industrial Area, Karachi");
        assertEquals("Karachi", text(pickup, R.id.city));
        click(pickup.requireView().findViewById(R.id.labour_switch));
        click(pickup.requireView().findViewById(R.id.no_of_labours));
        // Position 1 of the count list is what the placed order reports as 2 labourers.
        chooseListItem(1);
        click(pickup.requireView().findViewById(R.id.building_floors));
        chooseListItem(0);
        chooseListItem(1);
        // Ticking positions 0 and 1, then pressing OK (button1 is the positive button), gives the
        // floors "0, 1" checked in the order's labour_info.
        click(latestDialog().findViewById(android.R.id.button1));
        // A tick given up with Cancel is dropped.
        click(pickup.requireView().findViewById(R.id.building_floors));
        chooseListItem(2);
        click(latestDialog().findViewById(android.R.id.button2));
        next();

        // Drop-off: Lahore from the city screen, the point picked on the map.
        PickupDropoffFragment dropoff = page(1);
        EditText name = dropoff.requireView().findViewById(R.id.full_name);
        name.setText("Receiver Person");
        pickCity(dropoff, "Lahore");
        // Saved addresses exist, so this goes through SelectAddressActivity's map option before
        // the search; the order's destination becomes "Mall Road, Lahore, Pakistan".
        pickOnMap(dropoff, "Mall Road", "Lahore", 31.52, 74.35);
        next();

        // Confirmation: vehicle (parent, then sub-vehicle) and its fare estimate from the stand-in.
        ConfirmationFragment confirmation = page(2);
        // The sub-vehicle Mazda 14 ft is stored on the order as cabId 21, with Truck as
        // parentCabId 12.
        chooseVehicle(confirmation, "Truck", "Mazda 14 ft");
        TextView fare = confirmation.requireView().findViewById(R.id.estimated_fare);
        // The fare view stays hidden until the estimate comes back, so its text is read only once
        // it shows: 3,000 + 82,544 for the distance + 1,600 for labour = 87,144, shown with a
        // grouping comma.
        Screens.waitFor("the fare estimate", () -> fare.getVisibility() == View.VISIBLE);
        // (3000 + 80 x 1031.8 km) + 2 labourers x 800
        assertEquals("Rs 87,144", fare.getText().toString());

        // Read before the time is picked and set one minute early, so a pickup time cut to the
        // whole minute still passes; with the clock at 10:00:30 the lower bound is 11:59:30, and
        // the check at the end allows up to 12:04:30.
        long earliest = System.currentTimeMillis() + 120 * 60_000L - 60_000L;
        chooseEarliestTime(confirmation);
        enterGoods(confirmation, "Furniture", "Loose", "2", "Ton");
        // The typed "2" comes back as 2.0, so the weight is held as a decimal number.
        assertEquals("Furniture | Loose | 2.0 Ton", text(confirmation, R.id.goods_info));
        // Choosing the shipper is what the order records as payBy 1.
        click(confirmation.requireView().findViewById(R.id.shipper));
        ((EditText) confirmation.requireView().findViewById(R.id.proposed_amount)).setText("90000");
        ((EditText) confirmation.requireView().findViewById(R.id.booking_notes)).setText("Handle with care");

        next();
        // message() is null for a dialog without a message view, so that case is ruled out before
        // startsWith is called.
        Screens.waitFor("the order placed", () -> latestDialog() != null && message(latestDialog()) != null
                && message(latestDialog()).startsWith("Your order has been placed"));
        // OK on that dialog makes main start PendingOrdersActivity, with the new order's trip id
        // as the trip_id extra.
        click(latestDialog().findViewById(android.R.id.button1));
        Intent pending = Screens.startedBy(main);
        assertEquals(PendingOrdersActivity.class.getName(), pending.getComponent().getClassName());

        List<Store.Order> orders = TestLogisticsApp.api().ordersOf(customer.getCustomerId());
        // Exactly one order exists for this customer, so get(0) is the order just placed.
        assertEquals(1, orders.size());
        Store.Order order = orders.get(0);
        assertEquals(order.tripId, pending.getStringExtra("trip_id"));
        assertEquals(21, order.cabId);
        assertEquals(12, order.parentCabId);
        assertEquals("Plot 5, Korangi Industrial Area, Karachi", order.pickupLocation);
        assertEquals("Mall Road, Lahore, Pakistan", order.destLocation);
        assertEquals("Receiver Person", order.receiverName);
        assertEquals("Furniture", order.goodsType);
        assertEquals("Loose", order.loadingType);
        assertEquals(2.0, order.goodsWeight, 0);
        // Ton is sent as weight type 1.
        assertEquals(1, order.weightType);
        assertEquals(1, order.payBy);
        assertEquals(90000, order.proposedAmount, 0);
        assertEquals("Handle with care", order.notes);
        assertEquals(2, order.labourers);
        assertEquals("0, 1", order.request.getAsJsonObject("labour_info").getAsJsonObject("pickup").get("floors").getAsString());
        // The order's time text carries no zone, so it is parsed as UTC and compared with the
        // device clock's epoch milliseconds in earliest.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The earliest time offered: the vehicle's 120 minutes ahead, in UTC.
        long pickupTime = utc.parse(order.pickupTime).getTime();
        // Accepts from one minute before the vehicle's 120 minutes to four minutes after, which
        // allows for the time spent between reading the clock and placing the order.
        assertTrue("pickup at " + order.pickupTime, pickupTime >= earliest && pickupTime < earliest + 5 * 60_000L);

        // Placing it sent the click-stream session, with the time on each screen and dialog of the booking.
        JsonObject session = null;
        // Logs of other customers are skipped, and the last log sent for this customer is kept;
        // customer_id is compared as text, so it matches whether the JSON holds a number or a
        // string.
        for (JsonObject log : TestLogisticsApp.api().appLogs()) {
            if (log.get("customer_id").getAsString().equals(String.valueOf(customer.getCustomerId()))) {
                session = log.getAsJsonObject("session");
            }
        }
        assertEquals(order.tripId, session.get("trip_id").getAsString());
        List<String> screens = new ArrayList<>();
        for (JsonElement stream : session.getAsJsonArray("merged_click_stream")) {
            screens.add(stream.getAsJsonObject().get("tag").getAsString());
        }
        // containsAll ignores order and repeats, so other tags may appear between these.
        assertTrue(screens.toString(), screens.containsAll(Arrays.asList("MainActivity", "VehicleSelectionDialog",
                "SelectAddressActivity", "CitySelectionActivityDropOff", "GoodsDialog")));
        // The order sent the times of its selections: the vehicle, time and goods dialogs, the drop-off pickers.
        // A dialog opened from another of its selection (sub-vehicle, date and time) is the same selection.
        JsonObject analytics = order.request.getAsJsonObject("order_analytics");
        for (String selection : new String[]{"vehicle", "time", "goods"}) {
            assertEquals(analytics.toString(), 1, analytics.get(selection + "_selection_count").getAsInt());
        }
        // dropoff is held only to this looser check: its count must be above zero, and each
        // selection's time must not exceed total_time.
        for (String selection : new String[]{"vehicle", "time", "goods", "dropoff"}) {
            assertTrue(analytics.toString(), analytics.get(selection + "_selection_count").getAsInt() > 0);
            assertTrue(analytics.toString(), analytics.get(selection + "_selection_time").getAsLong()
                    <= analytics.get("total_time").getAsLong());
        }
    }

    @Test
    public void aStepWithAMissingFieldIsStoppedWithItsMessage() throws Exception {
        Customer customer = Screens.signIn("Booking Checks", "+923007000002");
        start();
        // Turning the device rebuilds the screen, and booking goes on.
        main = controller.recreate().get();
        // The recreated activity has new fragments, so page lookups must start from the
        // IndexFragment found again by its "Home" tag, not from the destroyed one.
        index = (IndexFragment) main.getSupportFragmentManager().findFragmentByTag("Home");

        PickupDropoffFragment pickup = page(0);
        // This customer has no saved address and no city yet, so tapping the point's row is
        // refused with the select-city message.
        click(row(pickup.requireView().findViewById(R.id.addresses_list), 0));
        assertStopped(R.string.msg_select_city_first);
        // Next with no city is refused before any address check.
        next();
        assertStopped(R.string.msg_invalid_pickup_city);
        pickCity(pickup, "Karachi");
        next();
        assertStopped(R.string.msg_invalid_pickup_address);
        pointOnMap(pickup, "Saddar", "Karachi", 24.85, 67.02);
        next();

        PickupDropoffFragment dropoff = page(1);
        pickCity(dropoff, "Karachi");
        next();
        assertStopped(R.string.msg_invalid_dropoff_address);
        pointOnMap(dropoff, "Saddar", "Karachi", 24.85, 67.02);
        next();
        // A drop-off at the same point as the pickup is refused; a different point then lets the
        // booking move on.
        assertStopped(R.string.err_msg_same_pickup_dropoff);
        pointOnMap(dropoff, "Clifton", "Karachi", 24.81, 67.03);
        next();

        ConfirmationFragment confirmation = page(2);
        // On the confirmation page the checks come in this order: vehicle, then date and time,
        // then goods; each is met just far enough to reach the next.
        next();
        assertStopped(R.string.err_msg_vehicle_type);
        // Opening the goods dialog is also refused until a vehicle is chosen.
        click(confirmation.requireView().findViewById(R.id.goods_info));
        assertStopped(R.string.err_msg_vehicle_type);
        // Pickup has no sub-vehicle, so only the parent is picked.
        chooseVehicle(confirmation, "Pickup", null);
        next();
        assertStopped(R.string.err_msg_date_time);
        chooseEarliestTime(confirmation);
        next();
        assertStopped(R.string.err_msg_goods_info);
        // No run got past every check, so no order was placed.
        assertTrue(TestLogisticsApp.api().ordersOf(customer.getCustomerId()).isEmpty());
    }

    // ---- driving the screens

    private void start() {
        // setup() takes the activity through create, start, resume and visible, and assertNotNull
        // then confirms that the home fragment is found.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        index = (IndexFragment) main.getSupportFragmentManager().findFragmentByTag("Home");
        assertNotNull(index);
        PickupDropoffFragment pickup = page(0);
        // Waits until the pickup page's progress bar is gone, so later clicks are not made while
        // that check is still running.
        Screens.waitFor("the pickup contact check",
                () -> pickup.requireView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(int position) {
        // A one-slot array lets the lambda hand the fragment out. A page counts as ready only once
        // its view exists, because the helpers call requireView(), which throws before then;
        // because of the unchecked cast, a page of another type fails with ClassCastException at
        // the caller.
        Fragment[] page = new Fragment[1];
        Screens.waitFor("booking step " + position, () -> {
            // Pages sit in IndexFragment's child manager under the tag "f" followed by the
            // position.
            page[0] = index.getChildFragmentManager().findFragmentByTag("f" + position);
            return page[0] != null && page[0].getView() != null;
        });
        return (T) page[0];
    }

    private void next() {
        // The Next button belongs to IndexFragment, not to a page, so it acts on whichever page is
        // showing.
        click(index.requireView().findViewById(R.id.next_button));
    }

    private void pickSavedAddress(PickupDropoffFragment side, String address) {
        // Row 0 of the page's address list is the one that opens the address choice.
        click(row(side.requireView().findViewById(R.id.addresses_list), 0));
        SelectAddressActivity select = Screens.next(main, SelectAddressActivity.class);
        click(rowWithText(select.findViewById(R.id.address_list), address));
        giveResult(select);
    }

    private void pickCity(PickupDropoffFragment side, String city) {
        click(side.requireView().findViewById(R.id.city));
        CitySelectionActivity cities = Screens.next(main, CitySelectionActivity.class);
        // The city is matched by its exact text, and only in the outstation_cities list.
        click(rowWithText(cities.findViewById(R.id.outstation_cities), city));
        giveResult(cities);
    }

    /** Saved addresses exist, so the point's row opens SelectAddressActivity first: "pick on the map". */
    private void pickOnMap(PickupDropoffFragment side, String street, String city, double lat, double lng) {
        click(row(side.requireView().findViewById(R.id.addresses_list), 0));
        SelectAddressActivity select = Screens.next(main, SelectAddressActivity.class);
        // The map option finishes SelectAddressActivity; once its result is handed back, main
        // starts the map picker, which is why the request is read from main after giveResult.
        click(select.findViewById(R.id.map_select_layout));
        giveResult(select);
        searchOnMap(Screens.startedBy(main), street, city, lat, lng);
    }

    /** With no saved addresses the point's row opens the map picker at once. */
    private void pointOnMap(PickupDropoffFragment side, String street, String city, double lat, double lng) {
        click(row(side.requireView().findViewById(R.id.addresses_list), 0));
        searchOnMap(Screens.startedBy(main), street, city, lat, lng);
    }

    /** The map picker the request opens: the street searched for, found by the device's geocoder, and confirmed. */
    private void searchOnMap(Intent request, String street, String city, double lat, double lng) {
        assertEquals(MapAddressSelectionActivity.class.getName(), request.getComponent().getClassName());
        // Registered before the picker is built, so the search below finds the street at these
        // coordinates.
        DeviceGeocoder.knows(street, city, lat, lng);
        // Robolectric records started activities but does not launch them, so the picker is built
        // by hand from main's own intent, and its result is given back like any other screen's.
        MapAddressSelectionActivity map = Robolectric.buildActivity(MapAddressSelectionActivity.class, request)
                .setup().get();
        Screens.searchOnMap(map, R.id.map, street);
        click(map.findViewById(R.id.ca_btn_confirm));
        giveResult(map);
    }

    private void assertStopped(int message) {
        // The latest dialog must be showing with exactly the expected text; it is then dismissed
        // and the looper idled, so the next step starts with no dialog over the page.
        assertTrue(latestDialog().isShowing());
        assertEquals(main.getString(message), message(latestDialog()));
        latestDialog().dismiss();
        idle();
    }

    /** A parent vehicle, then its sub-vehicle (null for a parent without any). */
    private void chooseVehicle(ConfirmationFragment confirmation, String parent, String vehicle) {
        click(confirmation.requireView().findViewById(R.id.vehicle));
        // The first click replaces the dialog's list with the parent's sub-vehicles, so the dialog
        // is found again for the second pick.
        click(rowWithText(dialogFragment(confirmation, VehicleSelectionDialog.TAG).requireView()
                .findViewById(R.id.vehicles), parent));
        if (vehicle != null) {
            click(rowWithText(dialogFragment(confirmation, VehicleSelectionDialog.TAG).requireView()
                    .findViewById(R.id.vehicles), vehicle));
        }
        // The vehicle field then shows the sub-vehicle, or the parent when there is none.
        assertEquals(vehicle != null ? vehicle : parent, text(confirmation, R.id.vehicle));
    }

    private void chooseEarliestTime(ConfirmationFragment confirmation) {
        // The time is chosen through three nested dialogs, each in the child manager of the one
        // before: the booking dialog, the "dts" date dialog, then the time picker. They are closed
        // in the opposite order.
        click(confirmation.requireView().findViewById(R.id.data_time));
        DialogFragment booking = dialogFragment(confirmation, BookingDateTimeSelectionDialog.TAG);
        click(booking.requireView().findViewById(R.id.arrival_data_time));
        DialogFragment dates = dialogFragment(booking, "dts");
        ChipGroup days = dates.requireView().findViewById(R.id.dates);
        // Chip 0 is the first day offered.
        click(days.getChildAt(0));
        // The wdullaer time picker, opened at the earliest time allowed: OK.
        DialogFragment picker = dialogFragment(dates, "Timepickerdialog");
        click(picker.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        click(dates.requireView().findViewById(R.id.action_submit));
        click(booking.requireView().findViewById(R.id.action_submit));
        // Only checks that some time is shown; the exact value is checked on the placed order.
        assertTrue(text(confirmation, R.id.data_time).length() > 0);
    }

    private void enterGoods(ConfirmationFragment confirmation, String type, String loading, String weight, String unit) {
        click(confirmation.requireView().findViewById(R.id.goods_info));
        View goods = dialogFragment(confirmation, "goods_dialog").requireView();
        // Chips are matched by their exact text, so type, loading and unit must be written as
        // shown.
        click(chip(goods.findViewById(R.id.goods_type_cg), type));
        click(chip(goods.findViewById(R.id.loading_type_cg), loading));
        ((EditText) goods.findViewById(R.id.confirm_weigh_et)).setText(weight);
        click(chip(goods.findViewById(R.id.confirm_goods_weight_cg), unit));
        click(goods.findViewById(R.id.action_submit));
    }

    // ---- small helpers

    private static void saveAddress(Customer c, String address, int city, String cityName, double lat, double lng) {
        // Goes through the app's own NetworkHelper, and blockingFirst() waits for the reply, so
        // the address exists before the test goes on.
        NetworkHelper network = ((LogisticsApp) RuntimeEnvironment.getApplication()).getApplicationComponent()
                .getNetworkHelper();
        network.addNewAddress("Saved", address, "", String.valueOf(lat), String.valueOf(lng), c.getPhoneNumber(),
                "0", String.valueOf(c.getCustomerId()), city, cityName, "PK").blockingFirst();
    }

    private void giveResult(Activity screen) {
        // A screen sets its result when it finishes, so one that is not finishing has none to
        // give.
        assertTrue(screen.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen); // as Android does when it finishes
        // Robolectric does not deliver results by itself: receiveResult matches the screen's
        // intent to main's startActivityForResult call and passes on its code and data, and idling
        // then runs whatever main does with them.
        shadowOf(main).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        idle();
    }

    static DialogFragment dialogFragment(Fragment host, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        Screens.waitFor("dialog " + tag, () -> {
            found[0] = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
            // The dialog must have a view and be resumed, so its controls are live before the
            // caller clicks them.
            return found[0] != null && found[0].getView() != null && found[0].isResumed();
        });
        return found[0];
    }

    static Chip chip(ChipGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child of the group is taken to be a Chip; a missing text ends the test with an
            // AssertionError that names it.
            Chip chip = (Chip) group.getChildAt(i);
            if (chip.getText().toString().equals(text)) return chip;
        }
        throw new AssertionError("No chip " + text);
    }

    private static View row(RecyclerView list, int position) {
        // Rows are laid out after their data arrives, so the code waits for the holder at that
        // position first. The first clickable view in the row is returned; if none has a listener,
        // click() fails on the null.
        Screens.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return clickable(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static View rowWithText(RecyclerView list, String text) {
        View[] found = new View[1];
        // The match is assigned inside the condition, so found[0] holds it once the wait ends.
        Screens.waitFor("a row " + text, () -> (found[0] = find(list, text)) != null);
        View view = found[0];
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static View clickable(View view) {
        // Depth-first: the view itself is tried, then each child in order, and the first one with
        // a click listener wins.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = clickable(((ViewGroup) view).getChildAt(i));
                if (child != null) return child;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // Only an exact, whole-text match counts, and the first match in depth-first order is
        // returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void chooseListItem(int position) {
        // The latest dialog must be an AppCompat AlertDialog with a list; Robolectric's shadow
        // performs the item click as a tap would.
        ListView list = ((androidx.appcompat.app.AlertDialog) latestDialog()).getListView();
        shadowOf(list).performItemClick(position);
        idle();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String message(Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // Null for a dialog without a message view, such as a list dialog, so callers can tell
        // those apart.
        return message == null ? null : message.getText().toString();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    static void click(View view) {
        // A missing view fails here as an assertion rather than as a NullPointerException, and
        // idling afterwards runs what the click posted.
        assertNotNull(view);
        view.performClick();
        idle();
    }

    static void idle() {
        // Runs the tasks on the main looper that are due now.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
