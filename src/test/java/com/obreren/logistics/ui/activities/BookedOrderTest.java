/*
 * Robolectric tests for booked orders. The static bookedOrder helper books an order through the
 * app's own NetworkHelper, has a bid placed, accepted and confirmed, and assigns a driver on the
 * test API; the tests then open the booked list or the detail screen and read its views. Status
 * changes are made server-side with advanceStatus and are seen either when the screen loads or
 * through a push sent to MyFirebaseMessagingService. The ImageRequests rule records the image URLs
 * requested, so the test can check which files were loaded.
 */
package com.obreren.logistics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.firebase.messaging.RemoteMessage;
import com.obreren.logistics.ImageRequests;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.PickupDropoffPoint;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.network.models.BookOrderRequest;
import com.obreren.logistics.services.MyFirebaseMessagingService;
import com.obreren.logistics.ui.dialogs.AdditionalPickupsDialog;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class BookedOrderTest {
    /**
     * JUnit rule that collects the image URLs the screens request during a test; the test reads
     * them through images.urls.
     */
    @Rule
    public final ImageRequests images = new ImageRequests();

    /** The booked order list shows an order the transporter has taken; its detail shows status, driver, vehicle and amounts. */
    @Test
    public void bookedOrderIsListedAndOpensItsDetail() throws Exception {
        String tripId = bookedOrder(Screens.signIn("Sana Booked", "+923002100001"));
        BookedOrdersActivity list = Robolectric.buildActivity(BookedOrdersActivity.class,
                BookedOrdersActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rows = list.findViewById(R.id.bof_order_rv_list);
        // The row exists only after the list has loaded and laid it out, so the test polls for the
        // view holder at position 0.
        Screens.waitFor("the booked order row", () -> rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Saddar, Karachi", text(row, R.id.r_pending_pu_address_tv));

        row.performClick();
        BookedOrderDetailActivity detail = Screens.next(list, BookedOrderDetailActivity.class);
        // The driver name is used as the sign that the detail has loaded before the other fields
        // are read.
        Screens.waitFor("the order detail", () -> !text(detail, R.id.bod_driver_name_tv).isEmpty());
        assertEquals("Booked", text(detail, R.id.status));
        assertEquals("Aslam Khan", text(detail, R.id.bod_driver_name_tv));
        assertEquals("KHI-4521", text(detail, R.id.bod_vehicle_number_tv));
        assertEquals("Indus Movers", text(detail, R.id.bod_transporter_name_tv));
        // Trip and outstanding amounts both equal the accepted bid of 18000, shown with a grouping
        // separator.
        assertEquals("PKR 18,000", text(detail, R.id.trip_amount));
        assertEquals("PKR 18,000", text(detail, R.id.outstanding_amount));
        assertEquals(tripId, detail.tripId);
        // The server sends file names; the images come from their upload folders.
        int driverId = TestLogisticsApp.api().order(tripId).driverId;
        assertTrue(images.urls.toString(), images.urls.containsAll(Arrays.asList(
                "https://logistics.example/uploads/user/driver-" + driverId + ".jpg",
                "https://logistics.example/uploads/taxi/pickup.png")));
        // The map marks every stop, the camera on the first.
        GoogleMap map = Screens.map(detail, R.id.mapMain);
        // Four markers come from the two pickups and two drop-offs of bookedOrder; the fourth is
        // the last drop-off, and the camera latitude 24.8556 is the first pickup's.
        Screens.waitFor("the stops on the map", () -> map.getMarkers().size() == 4);
        assertEquals("Landhi, Karachi", map.getMarkers().get(3).getTitle());
        assertEquals(24.8556, map.getCameraPosition().target.latitude, 1e-9);

        // Calling the driver starts an intent whose data is a tel URI with the phone that
        // assignDriver set.
        detail.findViewById(R.id.call_driver).performClick();
        assertEquals("tel:+923002000098", Screens.startedBy(detail).getDataString());
    }

    /** Loaded once arrived, unloaded once reached: the stand-in moves the order on; a status push refreshes the screen. */
    @Test
    public void goodsLoadedThenUnloadedAndStatusPushRefreshes() throws Exception {
        String tripId = bookedOrder(Screens.signIn("Sana Loads", "+923002100002"));
        // Moves the stored order through statuses 4 and 5 before the screen opens, after which the
        // screen shows Arrived.
        TestLogisticsApp.api().advanceStatus(tripId, 4);
        TestLogisticsApp.api().advanceStatus(tripId, 5);
        BookedOrderDetailActivity detail = open(tripId);
        Screens.waitFor("arrived", () -> text(detail, R.id.status).equals("Arrived"));

        // The same button serves both steps. At Arrived it moves the order to status 6, shows
        // Loaded and is hidden; once the order reaches Reached it moves it to status 9.
        detail.findViewById(R.id.bod_confirm_loaded_unload).performClick();
        Screens.waitFor("loaded", () -> text(detail, R.id.status).equals("Loaded"));
        assertEquals(6, TestLogisticsApp.api().order(tripId).status);
        assertEquals(View.GONE, detail.findViewById(R.id.bod_confirm_loaded_unload).getVisibility());

        // The order moves on server-side while the screen is open, and the screen is expected to
        // learn of it from the push below, whose extras carry the trip id and status 8.
        TestLogisticsApp.api().advanceStatus(tripId, 7);
        TestLogisticsApp.api().advanceStatus(tripId, 8);
        MyFirebaseMessagingService push = Robolectric.setupService(MyFirebaseMessagingService.class);
        push.onMessageReceived(new RemoteMessage.Builder("fcm").addData("push_type", "8")
                .addData("extras", new JSONObject().put("trip_id", tripId).put("status", "8").toString()).build());
        Screens.waitFor("reached", () -> text(detail, R.id.status).equals("Reached"));

        detail.findViewById(R.id.bod_confirm_loaded_unload).performClick();
        Screens.waitFor("unloaded", () -> text(detail, R.id.status).equals("Unloaded"));
        assertEquals(9, TestLogisticsApp.api().order(tripId).status);
    }

    /** The extra pickups and drop-offs open in a sheet listing their addresses. */
    @Test
    public void additionalStopsShowTheirAddresses() throws Exception {
        String tripId = bookedOrder(Screens.signIn("Sana Stops", "+923002100003"));
        BookedOrderDetailActivity detail = open(tripId);
        Screens.waitFor("the order detail", () -> !text(detail, R.id.bod_driver_name_tv).isEmpty());

        // Both actions open a sheet under the same AdditionalPickupsDialog tag with different
        // titles; stops waits for the matching title before reading rows.
        detail.findViewById(R.id.actionAdditionalPickups).performClick();
        assertEquals(Arrays.asList("Saddar, Karachi", "Clifton, Karachi"), stops(detail, "Additional pickups"));
        detail.findViewById(R.id.actionAdditionalDropOffs).performClick();
        assertEquals(Arrays.asList("Korangi, Karachi", "Landhi, Karachi"), stops(detail, "Additional drop-offs"));
    }

    /** The detail screen as the booked order list opens it. */
    static BookedOrderDetailActivity open(String tripId) {
        // Only trip_id and an address_id of 0 are set. setup takes the activity through create,
        // start and resume, so its load starts at once.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookedOrderDetailActivity.class)
                .putExtra("trip_id", tripId).putExtra("address_id", "0");
        return Robolectric.buildActivity(BookedOrderDetailActivity.class, intent).setup().get();
    }

    /**
     * An order of the signed-in customer booked as the app books it (two pickups, two drop-offs), taken by a
     * transporter's bid of 18,000 that the customer accepts and confirms, with a driver assigned.
     */
    static String bookedOrder(Customer customer) throws Exception {
        NetworkHelper network = ((LogisticsApp) RuntimeEnvironment.getApplication()).getApplicationComponent()
                .getNetworkHelper();
        String id = String.valueOf(customer.getCustomerId());
        // Pickup time is formatted in UTC with this pattern and set one day (86,400,000 ms) ahead
        // of now.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        BookOrderRequest request = new BookOrderRequest.Builder()
                .setCustomerId(customer.getCustomerId())
                .setAuth(((LogisticsApp) RuntimeEnvironment.getApplication()).getApplicationComponent()
                        .getPreferencesHelper().getDeviceToken())
                .setCabId(11).setNoOfVehicles(1).setPickupCountryCode("PK")
                .setPickupTime(utc.format(System.currentTimeMillis() + 86_400_000L))
                .setPickupAddress("Saddar, Karachi").setPickupLatitude(24.8556).setPickupLongitude(67.0264)
                .setDestinationAddress("Korangi, Karachi").setDestinationLatitude(24.8318).setDestinationLongitude(67.1213)
                .setNoOfPickups(2).setPickupPoints(points("Saddar, Karachi", 24.8556, 67.0264, "Clifton, Karachi", 24.8138, 67.0300))
                .setNoOfDropoffs(2).setDropoffPoints(points("Korangi, Karachi", 24.8318, 67.1213, "Landhi, Karachi", 24.8421, 67.2065))
                .build();
        // The booking response is turned into a string and parsed as JSON to get trip_id, and the
        // test API then places an 18000 bid on that trip.
        String tripId = new JSONObject(network.bookOrderRequest(request).blockingFirst().toString()).getString("trip_id");
        int bid = TestLogisticsApp.api().placeBid(tripId, "Indus Movers", "+923002000099", 18000, 0, 0, "");
        // blockingFirst waits for each response, so the accept, the confirm and the driver
        // assignment happen in that order.
        network.acceptOrRejectBid(id, String.valueOf(bid), "1", tripId, 0, "", "0").blockingFirst();
        network.confirmOrder(id, tripId, 1).blockingFirst();
        TestLogisticsApp.api().assignDriver(tripId, "Aslam Khan", "+923002000098", "KHI-4521");
        return tripId;
    }

    /**
     * Builds exactly two points from the two triples. sortPosition takes the list size before each
     * add, so the points get 0 and 1 in the order given.
     */
    private static List<PickupDropoffPoint> points(String a, double aLat, double aLng, String b, double bLat, double bLng) {
        List<PickupDropoffPoint> points = new ArrayList<>();
        for (Object[] p : new Object[][]{{a, aLat, aLng}, {b, bLat, bLng}}) {
            PickupDropoffPoint point = new PickupDropoffPoint();
            point.setAddress((String) p[0]);
            point.setLatitude((double) p[1]);
            point.setLongitude((double) p[2]);
            point.setSortPosition(points.size());
            points.add(point);
        }
        return points;
    }

    /** The addresses listed by the open stops sheet, after checking its title. */
    private static List<String> stops(BookedOrderDetailActivity detail, String title) {
        // The one-element array lets the polling lambda keep the fragment it found, because a
        // lambda cannot assign a local variable.
        DialogFragment[] sheet = new DialogFragment[1];
        Screens.waitFor(title, () -> (sheet[0] = (DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(AdditionalPickupsDialog.TAG)) != null && sheet[0].getView() != null
                && text(sheet[0].getView(), R.id.title).equals(title));
        RecyclerView list = sheet[0].getView().findViewById(R.id.pickups);
        // Waits until every adapter item has a child view; reading the children directly assumes
        // the list shows all rows at once.
        Screens.waitFor(title + " rows", () -> list.getChildCount() == list.getAdapter().getItemCount());
        List<String> addresses = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            addresses.add(text(list.getChildAt(i), R.id.r_address_tv_compAddress));
        }
        // The sheet is dismissed before returning, so the next stops call waits for the next sheet
        // opened under the same tag.
        sheet[0].dismiss();
        return addresses;
    }

    /**
     * Both text overloads assume the id resolves to a TextView and throw otherwise.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
