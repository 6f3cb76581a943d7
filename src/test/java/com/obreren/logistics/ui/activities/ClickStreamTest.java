package com.obreren.logistics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.data.analytics.ClickStreamHelper;
import com.obreren.logistics.data.analytics.models.AnalyticSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/**
 * Click-stream analytics: the time on each screen lands in the current session, and a placed order sends that
 * session to the app log. The order itself is not booked here (the booking screens have their own test): after the
 * screens are visited, the test runs what the booking screen runs when the server has taken an order
 * (IndexFragment.bookOrderRequest's success branch).
 */
@RunWith(RobolectricTestRunner.class)
public class ClickStreamTest {

    @Test
    public void screenTimesLandInTheSessionThatAPlacedOrderSends() throws Exception {
        int customerId = Screens.signIn("Click Stream", "+923009100051").getCustomerId();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getNewIntent(RuntimeEnvironment.getApplication())).setup();

        ((NavigationView) main.get().findViewById(R.id.main_navigationView)).getMenu()
                .performIdentifierAction(R.id.m_main_item_orders_history, 0);
        main.pause();
        ActivityController<OrdersHistoryActivity> history = Robolectric.buildActivity(OrdersHistoryActivity.class,
                Screens.startedBy(main.get())).setup();
        history.pause().stop().destroy();
        main.resume();

        ClickStreamHelper clickStream = ((LogisticsApp) RuntimeEnvironment.getApplication()).getClickStreamHelper();
        String tripId = "9051";
        clickStream.setTripId(tripId);
        long id = clickStream.endSession();
        AnalyticSession session = clickStream.compileAnalytics(id);
        session.setTripId(tripId);
        boolean[] answered = {false};
        clickStream.saveAnalytics(session, (status, message) -> {
            if (status == 1) {
                clickStream.deleteSession(id);
            }
            clickStream.startSession();
            answered[0] = true;
        });
        Screens.waitFor("the app log's answer", () -> answered[0]);

        JsonObject log = null;
        for (JsonObject sent : TestLogisticsApp.api().appLogs()) {
            if (sent.get("customer_id").getAsString().equals(String.valueOf(customerId))) {
                log = sent.getAsJsonObject("session");
            }
        }
        assertEquals(tripId, log.get("trip_id").getAsString());
        Map<String, Integer> visits = new HashMap<>();
        for (JsonElement screen : log.getAsJsonArray("merged_click_stream")) {
            visits.put(screen.getAsJsonObject().get("tag").getAsString(), screen.getAsJsonObject().get("count").getAsInt());
        }
        assertEquals(1, (int) visits.get("OrdersHistoryActivity"));
        assertEquals(2, (int) visits.get("MainActivity")); // before and after the orders history
        assertNull(clickStream.compileAnalytics(id));
    }
}
