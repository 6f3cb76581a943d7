package com.obreren.logistics.ui.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.network.models.BookOrderRequest;
import com.obreren.logistics.di.component.ApplicationComponent;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Test support for the pending-order screens: an order placed through the app's own booking call, and list rows. */
final class PendingOrderSteps {

    private PendingOrderSteps() {
    }

    /** Places a pending order (a Pickup, two days ahead) as the signed-in customer; returns its trip id. */
    static String placeOrder(Customer customer, String pickupAddress) throws Exception {
        ApplicationComponent app = ((LogisticsApp) RuntimeEnvironment.getApplication()).getApplicationComponent();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        BookOrderRequest request = new BookOrderRequest.Builder()
                .setCustomerId(customer.getCustomerId())
                .setAuth(app.getPreferencesHelper().getDeviceToken())
                .setCabId(11)
                .setNoOfVehicles(1)
                .setPickupTime(format.format(new Date(System.currentTimeMillis() + 2 * 24 * 3600_000L)))
                .setPickupAddress(pickupAddress)
                .setPickupLatitude(31.52).setPickupLongitude(74.35)
                .setDestinationAddress("Gulberg III, Lahore")
                .setDestinationLatitude(31.51).setDestinationLongitude(74.34)
                .setGoodsType("Furniture")
                .setGoodsWeight(300)
                .build();
        JSONObject reply = new JSONObject(app.getNetworkHelper().bookOrderRequest(request).blockingFirst().toString());
        assertEquals(reply.toString(), 1, reply.getInt("status"));
        return reply.getString("trip_id");
    }

    /** The shown row whose view with the given id has the given text, or null. */
    static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                return row;
            }
        }
        return null;
    }
}
