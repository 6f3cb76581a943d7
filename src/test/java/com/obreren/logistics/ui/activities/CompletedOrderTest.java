/*
 * Exercises a finished order from the customer's side under Robolectric. completedOrder books an
 * order through the app's own NetworkHelper, then uses the test API to assign a driver, advance
 * the status and attach proofs; OrdersHistoryTest reuses it as well. The tests reach
 * CompletedOrderDetailActivity either by tapping the first history row or through a notification
 * intent. They then check the visible texts, the map markers and camera, the image URLs the
 * ImageRequests rule records, and the driver-rating sheet. The static notification flag is reset
 * after every test.
 */
package com.obreren.logistics.ui.activities;

import static com.obreren.logistics.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.obreren.logistics.ImageRequests;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.network.models.BookOrderRequest;
import com.obreren.logistics.di.component.ApplicationComponent;
import com.obreren.logistics.stub.api.ApiStandIn;
import com.obreren.logistics.ui.dialogs.DriverRatingDialog;
import com.obreren.logistics.utils.AppConstants;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A completed order: its details with the proof files of each stop, a proof photo full screen, and rating the driver
 * (from the button, or offered by itself when opened from a notification).
 */
@RunWith(RobolectricTestRunner.class)
public class CompletedOrderTest {
    /**
     * Rule that collects every image URL the screens request while a test runs.
     */
    @Rule
    public final ImageRequests imageRequests = new ImageRequests();
    /**
     * Holds the rule's list object as it is when the test instance is built, so URLs added to that
     * list later during the test are seen here.
     */
    private final List<String> images = imageRequests.urls;

    /**
     * Runs after each test, including one that failed, so the next test starts with the flag
     * cleared.
     */
    @After
    public void restore() {
        // Set by the splash screen's notification path; static, so it would outlive this test's app.
        AppConstants.IS_BOOKED_ORDER_NOTIFICATION_CLICKED = false;
    }

    /**
     * An order of the customer's booked through the app's own network calls (bid accepted, order confirmed), then
     * driven to completed on the transporter's and driver's side, with a photo and a signature at each stop.
     */
    static String completedOrder(Customer customer, String pickup, String dropOff) {
        // The same test API the app talks to; the driver, status and proof steps below only exist
        // on that side.
        ApiStandIn api = TestLogisticsApp.api();
        ApplicationComponent app = ((LogisticsApp) RuntimeEnvironment.getApplication()).getApplicationComponent();
        NetworkHelper network = app.getNetworkHelper();
        // Pickup times are sent as UTC wall-clock text, so the formatter's zone is fixed rather
        // than taken from the machine.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The builder sets the pickup at exactly one day after now (86,400,000 ms). The two
        // coordinate pairs also feed the map checks: their latitude midpoint is (24.86 + 24.92) /
        // 2 = 24.89.
        BookOrderRequest request = new BookOrderRequest.Builder()
                .setCustomerId(customer.getCustomerId())
                .setAuth(app.getPreferencesHelper().getDeviceToken())
                .setCabId(11)
                .setPickupTime(utc.format(System.currentTimeMillis() + 86_400_000L))
                .setPickupAddress(pickup).setPickupLatitude(24.86).setPickupLongitude(67.00)
                .setDestinationAddress(dropOff).setDestinationLatitude(24.92).setDestinationLongitude(67.08)
                .build();
        // Each blockingFirst makes a network step finish before the next one starts; the bid,
        // acceptance and confirmation all need the trip id taken from this reply.
        String tripId = network.bookOrderRequest(request).blockingFirst().get("trip_id").getAsString();
        String customerId = String.valueOf(customer.getCustomerId());
        // placeBid returns the new bid's id, which the acceptance call needs as a string.
        int bid = api.placeBid(tripId, "Indus Movers", 5000, "");
        network.acceptOrRejectBid(customerId, String.valueOf(bid), "1", tripId, 0, "", "").blockingFirst();
        network.confirmOrder(customerId, tripId, 1).blockingFirst();
        api.assignDriver(tripId, "Aslam Khan", "+923003999001", "KHI-1234");
        // Moves the order through each status from 4 up to 10, one value at a time and in order,
        // rather than jumping straight to the last one.
        for (int status = 4; status <= 10; status++) {
            api.advanceStatus(tripId, status);
        }
        // Proof file names embed the trip id, so the tests can build the exact URLs to expect: the
        // signature of stop 2 and the photo of stop 1.
        api.addProofPhoto(tripId, 1, 0, "sign-" + tripId + "-p.png", "photo-" + tripId + "-p.jpg");
        api.addProofPhoto(tripId, 2, 0, "sign-" + tripId + "-d.png", "photo-" + tripId + "-d.jpg");
        return tripId;
    }

    /** The order history screen, as the drawer opens it, with its first row tapped. */
    private static CompletedOrderDetailActivity openFromHistory() {
        // Started with the same intent the drawer uses, so the list loads exactly as it does in
        // the app.
        OrdersHistoryActivity history = Robolectric.buildActivity(OrdersHistoryActivity.class,
                OrdersHistoryActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = history.findViewById(R.id.ohf_order_rv_list);
        // Rows arrive asynchronously. Because history is ordered newest first, child 0 is the
        // order most recently completed for this customer.
        waitFor("the history", () -> list.getChildCount() > 1);
        list.getChildAt(0).performClick();
        // Screens.next takes the activity the history screen started and requires it to be of this
        // class.
        CompletedOrderDetailActivity detail = Screens.next(history, CompletedOrderDetailActivity.class);
        // The detail screen fills orderModel only once its own request returns; the later
        // assertions depend on it.
        waitFor("the order details", () -> detail.orderModel != null);
        return detail;
    }

    /**
     * Walks the view tree depth first and adds the text of every visible TextView, Buttons
     * included. A parent that isn't VISIBLE hides its whole subtree, so text the user can't see is
     * never collected.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                into.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), into);
                }
            }
        }
        return into;
    }

    @Test
    public void showsTheOrderAndZoomsIntoAProofPhoto() throws Exception {
        Customer customer = Screens.signIn("Completed Customer", "+923003200001");
        String tripId = completedOrder(customer, "Port Qasim gate 2", "Korangi sector 23");

        CompletedOrderDetailActivity detail = openFromHistory();

        // Reads from the decor view so the toolbar and every section of the screen are included in
        // one list.
        List<String> shown = texts(detail.getWindow().getDecorView(), new ArrayList<>());
        for (String text : new String[]{"Port Qasim gate 2", "Korangi sector 23", "PKR 5,000", "Aslam Khan",
                "Pickup", "KHI-1234", "Indus Movers", "Pending", "On the way", "Completed", "Pickup 0", "Drop-off 0"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // The taxi image URL must be among the requests; the failure message prints every recorded
        // URL.
        assertTrue(images.toString(), images.contains("https://logistics.example/uploads/taxi/pickup.png"));
        assertTrue(images.contains("https://logistics.example/uploads/trips/sign-" + tripId + "-d.png"));
        // lastIndexOf equal to 0 means the scheme appears only once and at the very start, so no
        // URL was built by putting a base address in front of a URL that was already complete.
        for (String url : images) {
            assertEquals(url, 0, url.lastIndexOf("https://"));
        }

        // The map shows the pickup and the drop-off, framed together.
        GoogleMap map = Screens.map(detail, R.id.mapMain);
        // Markers are added asynchronously. Index 0 is the pickup (latitude 24.86) and index 1 the
        // drop-off (longitude 67.08).
        waitFor("the markers", () -> map.getMarkers().size() == 2);
        assertEquals(24.86, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(67.08, map.getMarkers().get(1).getPosition().longitude, 1e-9);
        // 24.89 is the midpoint of the two latitudes, which shows the camera frames both points
        // rather than centring on one of them.
        assertEquals(24.89, map.getCameraPosition().target.latitude, 1e-9);

        RecyclerView attachments = detail.findViewById(R.id.attachment_list);
        // The first attachment row belongs to the pickup stop, so its photo opens with the pickup
        // address as the title.
        attachments.getChildAt(0).findViewById(R.id.picture_layout).performClick();
        ImageZoomActivity zoom = Screens.next(detail, ImageZoomActivity.class);
        assertEquals("Port Qasim gate 2", zoom.getSupportActionBar().getTitle());
        String photo = "https://logistics.example/uploads/trips/photo-" + tripId + "-p.jpg";
        // The zoom screen receives the full photo URL in the "path" extra.
        assertEquals(photo, zoom.getIntent().getStringExtra("path"));
        // The zoom screen's photo load is the most recent image request recorded.
        assertEquals(photo, images.get(images.size() - 1));
    }

    @Test
    public void ratesTheDriver() throws Exception {
        Customer customer = Screens.signIn("Rating Customer", "+923003200002");
        String tripId = completedOrder(customer, "Saddar", "Clifton");
        CompletedOrderDetailActivity detail = openFromHistory();

        // The button route; the notification route, where the sheet appears without any tap, is
        // covered by the next test.
        detail.findViewById(R.id.rate_driver_button).performClick();
        // The sheet is a fragment committed asynchronously, so the test polls the fragment manager
        // for its tag.
        waitFor("the rating sheet", () -> detail.getSupportFragmentManager().findFragmentByTag(DriverRatingDialog.TAG) != null);
        DriverRatingDialog sheet = (DriverRatingDialog) detail.getSupportFragmentManager().findFragmentByTag(DriverRatingDialog.TAG);
        // getRootView from a view inside the dialog gives the dialog window's whole tree, where
        // the rating bar, comment field and submit button live.
        View sheetView = sheet.getDialog().findViewById(R.id.driver_name).getRootView();
        ((RatingBar) sheetView.findViewById(R.id.rating_bar)).setRating(4f);
        ((TextView) sheetView.findViewById(R.id.driver_comments)).setText("Careful with the goods");
        sheetView.findViewById(R.id.submit_button).performClick();

        // The rating is sent over the network, so the test waits until the test API's order record
        // holds it.
        waitFor("the rating to be stored", () -> TestLogisticsApp.api().order(tripId).rating != null);
        assertEquals(4f, TestLogisticsApp.api().order(tripId).rating.rating, 0f);
        assertEquals("Careful with the goods", TestLogisticsApp.api().order(tripId).rating.review);
        waitFor("the rating on the screen", () -> detail.findViewById(R.id.rating_layout).getVisibility() == View.VISIBLE);
        // A rating of 4f is shown as Float's text, "4.0". Once the order is rated, the rate button
        // is gone.
        assertEquals("4.0", ((TextView) detail.findViewById(R.id.rating_value)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.rate_driver_button).getVisibility());
    }

    @Test
    public void aNotificationOffersTheRatingByItself() throws Exception {
        Customer customer = Screens.signIn("Notified Customer", "+923003200003");
        String tripId = completedOrder(customer, "Gulshan block 5", "Malir cantt");
        // A push-shaped intent to the splash screen. The extras value is a JSON string carrying
        // the trip id and status, as a notification would deliver it.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("push_type", "8")
                .putExtra("extras", new JSONObject().put("trip_id", tripId).put("status", 10).toString());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();

        // The splash screen passes the notification on to the order details; no tap is needed
        // before the sheet appears.
        CompletedOrderDetailActivity detail = Screens.next(splash, CompletedOrderDetailActivity.class);

        waitFor("the rating sheet", () -> detail.getSupportFragmentManager().findFragmentByTag(DriverRatingDialog.TAG) != null);
        DriverRatingDialog sheet = (DriverRatingDialog) detail.getSupportFragmentManager().findFragmentByTag(DriverRatingDialog.TAG);
        // The sheet names the driver that completedOrder assigned.
        assertEquals("Aslam Khan", ((TextView) sheet.getDialog().findViewById(R.id.driver_name)).getText().toString());
    }

    @Test
    public void aRatedOrderOrOneCompletedOverSevenDaysAgoIsNotOfferedForRating() throws Exception {
        Customer customer = Screens.signIn("Late Customer", "+923003200004");
        String rated = completedOrder(customer, "Lyari", "Keamari");
        NetworkHelper network = ((LogisticsApp) RuntimeEnvironment.getApplication()).getApplicationComponent().getNetworkHelper();
        // The first order is rated through the app's own call with the driver id the test API
        // holds, so it counts as rated on the server side.
        network.rateDriver(String.valueOf(customer.getCustomerId()), rated, TestLogisticsApp.api().order(rated).driverId,
                3f, "").blockingFirst();
        String late = completedOrder(customer, "Orangi", "Baldia");
        // Moves the second order's recorded completion time far more than seven days into the
        // past.
        TestLogisticsApp.api().order(late).statusTimes.put("Completed", "2020-01-02 10:00:00");

        for (String tripId : new String[]{rated, late}) {
            // Opened directly as a notification would open it, with the flag that makes the screen
            // offer the rating by itself.
            Intent push = new Intent(RuntimeEnvironment.getApplication(), CompletedOrderDetailActivity.class)
                    .putExtra("trip_id", tripId).putExtra("is_from_notification", true);
            CompletedOrderDetailActivity detail = Robolectric.buildActivity(CompletedOrderDetailActivity.class, push).setup().get();
            waitFor("the order details", () -> detail.orderModel != null);
            // Running the main looper lets any dialog the screen posts after loading be shown
            // before its absence is asserted.
            shadowOf(Looper.getMainLooper()).idle();

            assertNull(detail.getSupportFragmentManager().findFragmentByTag(DriverRatingDialog.TAG));
            assertEquals(View.GONE, detail.findViewById(R.id.rate_driver_button).getVisibility());
            // The rated order shows its 3f as "3.0"; the late, unrated order shows an empty value.
            assertEquals(tripId.equals(rated) ? "3.0" : "",
                    ((TextView) detail.findViewById(R.id.rating_value)).getText().toString());
        }
    }
}
