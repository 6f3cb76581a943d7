/*
 * Sends pushes to MyFirebaseMessagingService.onMessageReceived and checks where each one ends up.
 * Every push built by push() carries a numeric push_type, a title, an alert and a JSON extras
 * string. In the foreground test, a receiver registered with LocalBroadcastManager collects
 * intents into the shared broadcasts list; broadcastOf clears that list before each push and reads
 * it after the main looper has run. In the background test the app's process is reported as
 * cached, so pushes become notifications whose id is the push type, and notified() returns the
 * intent stored in each notification's content PendingIntent. Static AppConstants flags steer what
 * the service does, and they outlive a single test, so resetFlags restores them after each one.
 */
package com.obreren.logistics.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.Screens;
import com.obreren.logistics.data.db.models.Promotion;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.activities.BookedOrderDetailActivity;
import com.obreren.logistics.ui.activities.CompletedOrderDetailActivity;
import com.obreren.logistics.ui.activities.MainActivity;
import com.obreren.logistics.ui.activities.PendingOrderDetailsActivity;
import com.obreren.logistics.ui.activities.PendingOrdersActivity;
import com.obreren.logistics.ui.activities.PhoneNumberActivity;
import com.obreren.logistics.utils.AppConstants;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The push service: each push type to its local broadcast in the foreground, to a notification in the background. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a freshly created
     * service and an empty broadcasts list.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * create() runs the service's onCreate, so the service is set up as the system would set it up
     * before any push reaches it.
     */
    private final MyFirebaseMessagingService service =
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    /**
     * Filled by the receiver registered in the foreground test and read by broadcastOf; the two
     * share this list.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    @After
    public void resetFlags() {
        // These statics belong to the class, not the test instance, so a flag set by one test
        // would otherwise leak into the next test run in the same process.
        AppConstants.IN_PENDING_ORDER_DETAIL_ACTIVITY = false;
        AppConstants.CURRENT_PENDING_ORDER_TRIP_ID = "";
        AppConstants.IN_PENDING_ORDER_FRAGMENT = false;
        AppConstants.IN_BOOKED_ORDER_DETAIL_ACTIVITY = false;
        AppConstants.CURRENT_BOOKED_ORDER_TRIP_ID = "";
        AppConstants.IS_LOGOUT_BY_ADMIN = false;
        AppConstants.IS_BID_BY_TRANSPORTER_NOTIFICATION_CLICK = false;
        AppConstants.IS_BOOKED_ORDER_NOTIFICATION_CLICKED = false;
    }

    @Test
    public void inTheForegroundEachPushReachesItsBroadcast() throws Exception {
        // The signed-in customer's id is later sent as the user of push 6, which must then mark
        // that same customer verified in preferences.
        int customerId = Screens.signIn("Push Foreground", "+923006200001").getCustomerId();
        // Only these five actions are captured; a broadcast with any other action never reaches
        // the list, and broadcastOf returns null for it.
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{"logout", "pending_order_bid_by_transporter", "company_verification",
                "order_status_update", "promotion"}) filter.addAction(action);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, filter);

        // Push type 1 with empty extras must both broadcast logout and raise the admin-logout
        // flag.
        assertEquals("logout", broadcastOf(1, new JSONObject()).getAction());
        assertTrue(AppConstants.IS_LOGOUT_BY_ADMIN);

        // A bid for the order whose details are open, then one while the pending order list is shown.
        AppConstants.IN_PENDING_ORDER_DETAIL_ACTIVITY = true;
        AppConstants.CURRENT_PENDING_ORDER_TRIP_ID = "501";
        // Each bid field in the extras must reach the broadcast as a string extra under the same
        // key.
        Intent bid = broadcastOf(2, bid("501"));
        assertEquals("pending_order_bid_by_transporter", bid.getAction());
        assertEquals("501", bid.getStringExtra("trip_id"));
        assertEquals("77", bid.getStringExtra("bid_id"));
        assertEquals("7000", bid.getStringExtra("amount"));
        assertEquals("2025-01-10 09:30:00", bid.getStringExtra("added_time"));
        assertEquals("Can load tonight", bid.getStringExtra("comment"));
        AppConstants.IN_PENDING_ORDER_DETAIL_ACTIVITY = false;
        AppConstants.IN_PENDING_ORDER_FRAGMENT = true;
        // With the detail flag cleared and the list flag raised, a bid for another trip still
        // broadcasts.
        assertEquals("502", broadcastOf(2, bid("502")).getStringExtra("trip_id"));

        // Accepted, booked, and bidding closed for the open order: nothing to show while the app is in use.
        AppConstants.IN_PENDING_ORDER_DETAIL_ACTIVITY = true;
        // With the pending order detail screen open, types 3, 4 and 5 for that trip send nothing;
        // broadcastOf returns null when the list stays empty.
        assertNull(broadcastOf(3, new JSONObject().put("trip_id", "501")));
        assertNull(broadcastOf(4, new JSONObject().put("trip_id", "501")));
        assertNull(broadcastOf(5, new JSONObject().put("trip_id", "501")));

        // Type 6 carries the customer id as a string and must update the stored verify status to
        // "1".
        Intent verified = broadcastOf(6, new JSONObject().put("user", String.valueOf(customerId)));
        assertEquals("company_verification", verified.getAction());
        assertEquals(String.valueOf(customerId), verified.getStringExtra("user"));
        assertEquals("1", prefs().getLoggedInCustomer().getCompanyVerifyStatus());

        AppConstants.IN_BOOKED_ORDER_DETAIL_ACTIVITY = true;
        AppConstants.CURRENT_BOOKED_ORDER_TRIP_ID = "601";
        // With the booked detail screen open on trip 601, type 7 broadcasts an order status update
        // for that trip.
        Intent booked = broadcastOf(7, new JSONObject().put("trip_id", "601"));
        assertEquals("order_status_update", booked.getAction());
        assertEquals("601", booked.getStringExtra("trip_id"));
        // The status goes into the JSON as the integer 7 and must come out as the string extra
        // "7".
        Intent status = broadcastOf(8, new JSONObject().put("trip_id", "601").put("status", 7));
        assertEquals("order_status_update", status.getAction());
        assertEquals("7", status.getStringExtra("status"));

        // Type 10 delivers a Promotion parcelable built from the title, description and image
        // fields.
        Intent promotion = broadcastOf(10, promotion());
        assertEquals("promotion", promotion.getAction());
        assertEquals("Eid offer", promotion.<Promotion>getParcelableExtra("promotion").getTitle());
        // Every push in this test has to stay in the app: no notification may have been posted at
        // all.
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void inTheBackgroundEachPushOpensItsScreenFromANotification() throws Exception {
        // Granted so the service is allowed to post notifications on API levels that require this
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A single process entry for this package with cached importance; the test expects the
        // service to read it as "app not in use".
        ActivityManager.RunningAppProcessInfo process =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));

        // In the background, the logout push opens the phone-number screen and still raises the
        // admin-logout flag.
        assertOpens(PhoneNumberActivity.class, notified(1, new JSONObject()));
        assertTrue(AppConstants.IS_LOGOUT_BY_ADMIN);

        // Bidding closed: the details open above the pending order list.
        Intent closed = notified(5, new JSONObject().put("trip_id", "702"));
        assertOpens(PendingOrderDetailsActivity.class, closed);
        assertEquals("702", closed.getStringExtra("trip_id"));
        // The notification's PendingIntent holds more than one intent; its first one is the
        // pending order list, so the details screen opens on top of it.
        assertOpens(PendingOrdersActivity.class, shadowOf(notificationOf(5).contentIntent).getSavedIntents()[0]);

        Intent bid = notified(2, bid("701"));
        assertOpens(PendingOrderDetailsActivity.class, bid);
        assertEquals("701", bid.getStringExtra("trip_id"));
        // The flag is already raised once the notification is posted, before anyone taps it.
        assertTrue(AppConstants.IS_BID_BY_TRANSPORTER_NOTIFICATION_CLICK);
        // Types 3 and 4 for the same trip open different screens; type 4 also carries the trip id.
        assertOpens(MainActivity.class, notified(3, new JSONObject().put("trip_id", "701")));
        Intent accepted = notified(4, new JSONObject().put("trip_id", "701"));
        assertOpens(BookedOrderDetailActivity.class, accepted);
        assertEquals("701", accepted.getStringExtra("trip_id"));

        // Company verification is only for the screen in use.
        service.onMessageReceived(push(6, new JSONObject().put("user", "1")));
        // notificationOf returns null when no notification with that id exists.
        assertNull(notificationOf(6));

        Intent booked = notified(7, new JSONObject().put("trip_id", "703"));
        assertOpens(BookedOrderDetailActivity.class, booked);
        assertEquals("703", booked.getStringExtra("trip_id"));
        // As with the bid push, this flag is set as soon as the notification is posted.
        assertTrue(AppConstants.IS_BOOKED_ORDER_NOTIFICATION_CLICKED);
        // The accepted order's notification still opens its own trip.
        assertEquals("701", shadowOf(notificationOf(4).contentIntent).getSavedIntent().getStringExtra("trip_id"));
        // Status 7 opens the booked details, marked as coming from a notification.
        Intent moving = notified(8, new JSONObject().put("trip_id", "704").put("status", 7));
        assertOpens(BookedOrderDetailActivity.class, moving);
        assertEquals("704", moving.getStringExtra("trip_id"));
        assertTrue(moving.getBooleanExtra("is_from_notification", false));
        // The same push type 8 reuses notification id 8, so this notification replaces the
        // previous one; status 10 opens the completed order screen instead.
        Intent completed = notified(8, new JSONObject().put("trip_id", "704").put("status", 10));
        assertOpens(CompletedOrderDetailActivity.class, completed);
        assertTrue(completed.getBooleanExtra("is_from_notification", false));

        // In the background, the promotion opens the main screen with the Promotion parcelable
        // attached.
        Intent promotion = notified(10, promotion());
        assertOpens(MainActivity.class, promotion);
        assertEquals("Eid offer", promotion.<Promotion>getParcelableExtra("promotion").getTitle());
    }

    @Test
    public void aNewTokenIsStored() {
        // The token has to be available from preferences straight after onNewToken returns.
        service.onNewToken("token-9230062");

        assertEquals("token-9230062", prefs().getDeviceToken());
    }

    /**
     * The type goes in as a decimal string and the extras as serialized JSON, since RemoteMessage
     * data holds only strings.
     */
    private static RemoteMessage push(int type, JSONObject extras) {
        return new RemoteMessage.Builder("customers@fcm.googleapis.com").addData("push_type", String.valueOf(type))
                .addData("title", "Push " + type).addData("alert", "Alert " + type)
                .addData("extras", extras.toString()).build();
    }

    /** The one local broadcast the push sent, or null. */
    private Intent broadcastOf(int type, JSONObject extras) {
        // Cleared first so that a broadcast from an earlier push is never mistaken for this push's
        // broadcast.
        broadcasts.clear();
        service.onMessageReceived(push(type, extras));
        // LocalBroadcastManager hands sendBroadcast deliveries to a main-thread handler, so the
        // receiver only runs after the looper has idled.
        shadowOf(Looper.getMainLooper()).idle();
        // A single push may produce at most one broadcast; a second one fails the test.
        assertTrue(broadcasts.size() <= 1);
        return broadcasts.isEmpty() ? null : broadcasts.get(0);
    }

    /** The intent the push's notification opens; the notification's id is the push type. */
    private Intent notified(int type, JSONObject extras) {
        // Nothing is cleared beforehand: a notification with the same id from an earlier push is
        // simply replaced by this one.
        service.onMessageReceived(push(type, extras));
        Notification notification = notificationOf(type);
        assertNotNull("a notification for push " + type, notification);
        // Every notification must use the "logistics" channel, and that channel must be registered
        // with the manager.
        assertEquals("logistics", notification.getChannelId());
        assertNotNull(notifications.getNotificationChannel("logistics"));
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private Notification notificationOf(int type) {
        // Looks the notification up by id; this is the push type whenever the service follows the
        // rule stated on notified.
        return shadowOf(notifications).getNotification(type);
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Compares class names of the explicit component; an intent without a component fails here
        // with an exception.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * The fixed bid fields that the foreground test expects to find copied onto the broadcast.
     */
    private static JSONObject bid(String tripId) throws Exception {
        return new JSONObject().put("trip_id", tripId).put("bid_id", "77").put("amount", "7000")
                .put("added_time", "2025-01-10 09:30:00").put("comment", "Can load tonight");
    }

    /** No image name, so no picture is fetched. */
    private static JSONObject promotion() throws Exception {
        return new JSONObject().put("title", "Eid offer").put("description", "<b>10%</b> off").put("image", "");
    }

    private PreferencesHelper prefs() {
        // Preferences come from the app's dependency component, so the test reads the same
        // instance the service writes to.
        return ((LogisticsApp) app).getApplicationComponent().getPreferencesHelper();
    }
}
