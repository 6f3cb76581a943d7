/*
 * Receives Firebase Cloud Messaging events: it stores refreshed device tokens and turns data
 * messages into in-app broadcasts or system notifications. onMessageReceived reads the numeric
 * "push_type" and the JSON in "extras", then picks a branch for each type. When the app is in the
 * foreground, and for some types only when a matching screen for the same trip is showing, it
 * sends a LocalBroadcastManager intent. Otherwise it posts a notification whose PendingIntent
 * opens the relevant activity. The branches read and set static flags in AppConstants, which the
 * UI shares. onMessageReceived also sets the context, lbm and notificationManager fields, so the
 * display methods work only after it has run.
 */
package com.obreren.logistics.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.Promotion;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.activities.BookedOrderDetailActivity;
import com.obreren.logistics.ui.activities.CompletedOrderDetailActivity;
import com.obreren.logistics.ui.activities.MainActivity;
import com.obreren.logistics.ui.activities.PendingOrderDetailsActivity;
import com.obreren.logistics.ui.activities.PhoneNumberActivity;
import com.obreren.logistics.utils.AppConstants;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Fetched fresh on each message; displayNotification and displayImageNotification rely on it
     * being set first.
     */
    NotificationManager notificationManager;
    /**
     * Taken from the application's dependency graph in onCreate and used for the token and the
     * logged-in customer.
     */
    PreferencesHelper preferencesHelper;
    private Context context;
    private LocalBroadcastManager lbm;
    /**
     * Computed once in onCreate and used for every PendingIntent this service creates.
     */
    private int pendingIntentFlags;

    @Override
    public void onCreate() {
        super.onCreate();
        preferencesHelper = ((LogisticsApp) getApplication()).getApplicationComponent().getPreferencesHelper();

        // From API 23 on, FLAG_IMMUTABLE is added; Android 12 and later reject PendingIntents that
        // declare no mutability flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Guards the case where onCreate has not yet set the helper; the token is then not stored.
        if (preferencesHelper != null) {
            preferencesHelper.setDeviceToken(token);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Log.i(TAG, "From: " + remoteMessage.getFrom());
        // Stored so the display methods, which take no context argument, can build notifications.
        context = MyFirebaseMessagingService.this;
        lbm = LocalBroadcastManager.getInstance(this);
        // Messages that carry only a notification payload and no data are ignored here.
        if (remoteMessage.getData().size() > 0) {
            Log.i(TAG, "Message data payload: " + remoteMessage.getData());
            Map<String, String> data = remoteMessage.getData();
            // Stays -1 when "push_type" is missing or not a number, because parseInt then throws
            // and the catch leaves the default. The message is then dropped by the check below.
            Integer push_type = -1;
            try {
                push_type = Integer.parseInt(data.get("push_type"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.i(TAG, "String data : " + data);
            try {
                // Returns an empty object when "extras" is absent or invalid. Any getString on it
                // then throws JSONException, which ends the handling of this message at the outer
                // catch.
                JSONObject extra = getExtra(data);
                PendingIntent pendingIntent = null;
                // Types outside 1 to 8 and 10 match no branch and produce nothing.
                if (push_type != -1) {
                    if (push_type == 1) {
                        // The logout flag is set before either branch, so the UI can act on it
                        // after a notification tap as well as after the broadcast.
                        AppConstants.IS_LOGOUT_BY_ADMIN = true;
                        if (!new ForegroundCheckTask().isAppOnForeground(context)) {
                            Intent intent = new Intent(this, PhoneNumberActivity.class);
                            // Request code 0 is also used by type 3, so with FLAG_UPDATE_CURRENT
                            // these two share one PendingIntent slot.
                            pendingIntent = PendingIntent.getActivity(this, 0, intent, pendingIntentFlags);
                            displayNotification(data.get("title"), data.get("alert"), pendingIntent, push_type, "logistics");
                        } else {
                            Intent broadcastIntent = new Intent();
                            broadcastIntent.setAction("logout");
                            lbm.sendBroadcast(broadcastIntent);
                        }
                    } else if (push_type == 2) {
                        String trip_id = extra.getString("trip_id");
                        // For example, a bid for trip "42" while the pending detail screen shows
                        // trip "42" in the foreground is broadcast to that screen. The same bid
                        // while another trip is open falls to the next checks.
                        if (new ForegroundCheckTask().isAppOnForeground(context) && AppConstants.IN_PENDING_ORDER_DETAIL_ACTIVITY && AppConstants.CURRENT_PENDING_ORDER_TRIP_ID.equals(trip_id)) {
                            Intent broadcastIntent = new Intent();
                            broadcastIntent.putExtra("bid_id", extra.getString("bid_id"));
                            broadcastIntent.putExtra("trip_id", extra.getString("trip_id"));
                            broadcastIntent.putExtra("amount", extra.getString("amount"));
                            broadcastIntent.putExtra("added_time", extra.getString("added_time"));
                            broadcastIntent.putExtra("comment", extra.getString("comment"));
                            broadcastIntent.setAction("pending_order_bid_by_transporter");
                            lbm.sendBroadcast(broadcastIntent);
                        } else if (AppConstants.IN_PENDING_ORDER_FRAGMENT) {
                            Intent broadcastIntent = new Intent();
                            broadcastIntent.putExtra("bid_id", extra.getString("bid_id"));
                            broadcastIntent.putExtra("trip_id", extra.getString("trip_id"));
                            broadcastIntent.putExtra("amount", extra.getString("amount"));
                            broadcastIntent.putExtra("added_time", extra.getString("added_time"));
                            broadcastIntent.putExtra("comment", extra.getString("comment"));
                            broadcastIntent.setAction("pending_order_bid_by_transporter");
                            lbm.sendBroadcast(broadcastIntent);
                        } else {
                            AppConstants.IS_BID_BY_TRANSPORTER_NOTIFICATION_CLICK = true;
                            Intent intent = new Intent(this, PendingOrderDetailsActivity.class);
                            intent.putExtra("trip_id", extra.getString("trip_id"));
                            // The push type serves as both the request code and the notification
                            // id. A newer bid notification therefore replaces the previous one,
                            // and FLAG_UPDATE_CURRENT refreshes its trip_id extra.
                            pendingIntent = PendingIntent.getActivity(this, push_type, intent, pendingIntentFlags);
                            displayNotification(data.get("title"), data.get("alert"), pendingIntent, push_type, "logistics");
                        }
                    } else if (push_type == 3) {
                        // In the foreground this type produces nothing: no broadcast and no
                        // notification.
                        if (!new ForegroundCheckTask().isAppOnForeground(context)) {
                            Intent intent = new Intent(this, MainActivity.class);
                            pendingIntent = PendingIntent.getActivity(this, 0, intent, pendingIntentFlags);
                            displayNotification(data.get("title"), data.get("alert"), pendingIntent, push_type, "logistics");
                        }
                    } else if (push_type == 4) {
                        // Like type 3, this type shows something only in the background; it opens
                        // the booked-order screen for the trip.
                        if (!new ForegroundCheckTask().isAppOnForeground(context)) {
                            Intent intent = new Intent(this, BookedOrderDetailActivity.class);
                            intent.putExtra("trip_id", extra.getString("trip_id"));
                            pendingIntent = PendingIntent.getActivity(this, push_type, intent, pendingIntentFlags);
                            displayNotification(data.get("title"), data.get("alert"), pendingIntent, push_type, "logistics");
                        }
                    } else if (push_type == 5) {
                        String trip_id = extra.getString("trip_id");
                        // If the trip's pending detail screen is already open in the foreground,
                        // this type does nothing.
                        if (new ForegroundCheckTask().isAppOnForeground(context) && AppConstants.IN_PENDING_ORDER_DETAIL_ACTIVITY && AppConstants.CURRENT_PENDING_ORDER_TRIP_ID.equals(trip_id)) {
                        } else {
                            AppConstants.IS_BID_BY_TRANSPORTER_NOTIFICATION_CLICK = true;
                            Intent intent = new Intent(this, PendingOrderDetailsActivity.class);
                            intent.putExtra("trip_id", extra.getString("trip_id"));
                            // Building the intent with its parent stack lets Back from the detail
                            // screen go to the parent activity declared for it, instead of leaving
                            // the app.
                            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                            stackBuilder.addNextIntentWithParentStack(intent);
                            pendingIntent = stackBuilder.getPendingIntent(push_type, pendingIntentFlags);
                            displayNotification(data.get("title"), data.get("alert"), pendingIntent, push_type, "logistics");
                        }
                    } else if (push_type == 6) {
                        // Handled only in the foreground; in the background no notification is
                        // shown.
                        if (new ForegroundCheckTask().isAppOnForeground(context)) {
                            // The cached customer is marked verified only when the "user" id in
                            // the extras equals the logged-in customer id. The broadcast below is
                            // sent in either case.
                            if (extra.getString("user").equals(String.valueOf(preferencesHelper.getLoggedInCustomer().getCustomerId()))) {
                                Customer customer = preferencesHelper.getLoggedInCustomer();
                                customer.setCompanyVerifyStatus("1");
                                preferencesHelper.setLoggedInCustomer(customer);
                            }
                            Intent broadcastIntent = new Intent();
                            broadcastIntent.putExtra("user", extra.getString("user"));
                            broadcastIntent.setAction("company_verification");
                            lbm.sendBroadcast(broadcastIntent);
                        }
                    } else if (push_type == 7) {
                        String trip_id = extra.getString("trip_id");
                        // A status update for the booked trip currently on screen is broadcast so
                        // the screen can refresh. Any other situation posts a notification.
                        if (new ForegroundCheckTask().isAppOnForeground(context) && AppConstants.IN_BOOKED_ORDER_DETAIL_ACTIVITY && AppConstants.CURRENT_BOOKED_ORDER_TRIP_ID.equals(trip_id)) {
                            Intent broadcastIntent = new Intent();
                            broadcastIntent.putExtra("trip_id", extra.getString("trip_id"));
                            broadcastIntent.setAction("order_status_update");
                            lbm.sendBroadcast(broadcastIntent);
                        } else {
                            AppConstants.IS_BOOKED_ORDER_NOTIFICATION_CLICKED = true;
                            Intent intent = new Intent(this, BookedOrderDetailActivity.class);
                            intent.putExtra("trip_id", extra.getString("trip_id"));
                            pendingIntent = PendingIntent.getActivity(this, push_type, intent, pendingIntentFlags);
                            displayNotification(data.get("title"), data.get("alert"), pendingIntent, push_type, "logistics");
                        }
                    } else if (push_type == 8) {
                        String trip_id = extra.getString("trip_id");
                        // Read as an int to choose the target screen; getInt fails if the value is
                        // not numeric, and handling then ends at the JSONException catch.
                        int status = extra.getInt("status");
                        // Status 10 marks a completed order
                        Timber.i("Completed: %s, Status: %s", status == 10, status);
                        if (new ForegroundCheckTask().isAppOnForeground(this) && AppConstants.IN_BOOKED_ORDER_DETAIL_ACTIVITY && AppConstants.CURRENT_BOOKED_ORDER_TRIP_ID.equals(trip_id)) {
                            Intent broadcastIntent = new Intent();
                            broadcastIntent.putExtra("trip_id", extra.getString("trip_id"));
                            // getString converts the numeric status to text, so receivers of this
                            // broadcast read "status" as a String extra.
                            broadcastIntent.putExtra("status", extra.getString("status"));
                            broadcastIntent.setAction("order_status_update");
                            lbm.sendBroadcast(broadcastIntent);
                        } else {
                            AppConstants.IS_BOOKED_ORDER_NOTIFICATION_CLICKED = true;
                            Intent intent;
                            // For example, status 10 opens CompletedOrderDetailActivity and status
                            // 5 opens BookedOrderDetailActivity. Both get the same trip_id and
                            // notification flag.
                            if (status == 10) {
                                intent = new Intent(this, CompletedOrderDetailActivity.class);
                            } else {
                                intent = new Intent(this, BookedOrderDetailActivity.class);
                            }
                            intent.putExtra("trip_id", extra.getString("trip_id"));
                            intent.putExtra("is_from_notification", true);
                            pendingIntent = PendingIntent.getActivity(this, push_type, intent, pendingIntentFlags);
                            displayNotification(data.get("title"), data.get("alert"), pendingIntent, push_type, "logistics");
                        }
                    } else if (push_type == 10) {
                        // The Promotion travels as an intent extra in both branches, so it goes
                        // through Intent's Parcelable or Serializable extra handling.
                        Promotion promotion = new Promotion();
                        promotion.setTitle(extra.getString("title"));
                        promotion.setDescription(extra.getString("description"));
                        promotion.setImage(extra.getString("image"));
                        if (!new ForegroundCheckTask().isAppOnForeground(context)) {
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.putExtra("promotion", promotion);
                            pendingIntent = PendingIntent.getActivity(this, push_type, intent, pendingIntentFlags);
                            displayImageNotification(promotion.getTitle(), promotion.getDescription(), promotion.getImage(), pendingIntent, push_type, "logistics");
                        } else {
                            Intent broadcastIntent = new Intent();
                            broadcastIntent.putExtra("promotion", promotion);
                            broadcastIntent.setAction("promotion");
                            lbm.sendBroadcast(broadcastIntent);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The nfId names the notification channel; on Android 8 and later the notification is not
     * shown unless that channel exists. The id passed here replaces any earlier notification with
     * the same id.
     */
    void displayNotification(String title, String message, PendingIntent pendingIntent, int id, String nfId) {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, nfId);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        mBuilder.setSmallIcon(R.drawable.ic_notification);
        mBuilder.setColor(context.getResources().getColor(R.color.colorAccent));
        mBuilder.setContentIntent(pendingIntent).setSound(soundUri);
        Notification notification = mBuilder.build();
        // Assigning instead of OR-ing replaces any flags the builder set, leaving only auto-cancel
        // so the notification disappears on tap.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(id, notification);
    }

    /**
     * The message is parsed as HTML both for the collapsed text and for the expanded summary.
     */
    void displayImageNotification(String title, String message, String image, PendingIntent pendingIntent, int id, String nfId) {
        Bitmap image_result = null;
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // An empty image name skips the download, and the notification falls back to plain text.
        if (!image.isEmpty()) {
            // The image name from the extras is appended to a fixed uploads path to form the
            // download URL.
            image_result = getBitmapFromUrl("https://cargo-portal.example/uploads/promotions/" + image);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, nfId);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(Html.fromHtml(message));
        mBuilder.setSmallIcon(R.drawable.ic_notification);
        mBuilder.setColor(context.getResources().getColor(R.color.colorAccent));
        mBuilder.setContentIntent(pendingIntent).setSound(soundUri);
        // The big-picture style is added only when the download and decode produced a bitmap;
        // otherwise the notification looks like displayNotification's.
        if (image_result != null) {
            mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image_result).bigLargeIcon(image_result).setBigContentTitle(title).setSummaryText(Html.fromHtml(message)));
        }
        Notification notification = mBuilder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(id, notification);
    }

    /**
     * Blocks until the download finishes; FirebaseMessagingService delivers messages off the main
     * thread, so a network call is allowed here. It returns null on an IOException, and
     * BitmapFactory also returns null for data it cannot decode.
     */
    private Bitmap getBitmapFromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                try {
                    // The inner finally closes the stream and the outer one disconnects, so both
                    // run even when decoding throws.
                    return BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses a whole JSON string and returns its "push_type" as text, or null if parsing fails or
     * the key is missing.
     */
    private String getPushType(String jsonStr) {
        String type = null;
        try {
            JSONObject obj = new JSONObject(jsonStr);
            type = obj.getString("push_type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * Parses the "extras" data value as JSON. A missing or malformed value leaves the empty object
     * created above, never null.
     */
    private JSONObject getExtra(Map<String, String> data) {
        JSONObject extraJson = new JSONObject();
        try {
            String extra = data.get("extras");
            extraJson = new JSONObject(extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return extraJson;
    }

}
