/*
 * Tests ClickStreamHelper against a local HttpServer that stands in for the analytics log
 * endpoint. The app's preferences and object store are combined with a NetworkHelper from a second
 * component pointed at that server. Visits are recorded as start/stop pairs. Sessions are ended
 * and compiled to check the merged click stream. Saving is checked for each server answer, with
 * callbacks awaited by running the main looper.
 */
package com.obreren.logistics.data.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.data.analytics.models.AnalyticSession;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.di.component.ApplicationComponent;
import com.obreren.logistics.di.component.DaggerApplicationComponent;
import com.obreren.logistics.di.module.ApplicationModule;
import com.obreren.logistics.di.module.NetworkModule;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClickStreamHelperTest {

    /** The app log endpoint: answers with {@link #reply} (an HTTP 500 when null) and keeps the bodies. */
    private HttpServer server;
    /**
     * Written by the test thread and read on the server's thread, hence volatile.
     */
    private volatile String reply;
    /**
     * Filled on the server's thread. The server adds to it while holding the list's lock.
     */
    private final List<JsonObject> received = new ArrayList<>();

    private ClickStreamHelper helper;
    private PreferencesHelper prefs;
    private int[] answer;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which the NetworkModule URL reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (received) {
                received.add(new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class));
            }
            // A null reply is sent as "{}" with status 500; any other reply is sent with status
            // 200.
            byte[] body = (reply == null ? "{}" : reply).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(reply == null ? 500 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The app's own store (one per app) and preferences; the network goes to this test's server.
        ApplicationComponent app = ((LogisticsApp) RuntimeEnvironment.getApplication()).getApplicationComponent();
        // This component exists only for its network module. Preferences and the store come from
        // the running app, so the helper sees the app's real session state.
        ApplicationComponent network = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(RuntimeEnvironment.getApplication()))
                .networkModule(new NetworkModule("http://127.0.0.1:" + server.getAddress().getPort() + "/"))
                .build();
        prefs = app.getPreferencesHelper();
        helper = new ClickStreamHelper(prefs, app.getObjectBox(), network.getNetworkHelper(), app.getJsonParseUtils());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void screensLandInTheSessionAndRepeatsMerge() {
        visit("MainActivity");
        visit("CitySelectionActivityPickup");
        visit("MainActivity");
        // endSession returns the id of the session just closed. The visit that follows starts a
        // new session.
        long sessionId = helper.endSession();
        visit("MainActivity"); // opens the next session

        JsonObject session = new Gson().toJsonTree(helper.compileAnalytics(sessionId)).getAsJsonObject();

        // Three visits give three stream entries. Merging by tag gives two: MainActivity with
        // count 2 and CitySelectionActivityPickup with count 1.
        assertEquals(3, session.getAsJsonArray("click_stream").size());
        JsonArray merged = session.getAsJsonArray("merged_click_stream");
        assertEquals(2, merged.size());
        for (JsonElement screen : merged) {
            String tag = screen.getAsJsonObject().get("tag").getAsString();
            assertEquals(tag.equals("MainActivity") ? 2 : 1, screen.getAsJsonObject().get("count").getAsInt());
        }
        assertTrue(prefs.getSessionId() != sessionId);
    }

    /** Every save is answered; a closed session is deleted only once the server took it. */
    @Test
    public void savesAreAnsweredAndTakenSessionsDeleted() {
        visit("MainActivity");
        long sessionId = helper.endSession();

        helper.saveClosedAnalytics(this::answered);
        // With no customer signed in, the callback gets status 0 and the session stays stored.
        assertEquals(0, await()); // no customer signed in: nothing sent
        assertNotNull(helper.compileAnalytics(sessionId));

        Customer customer = new Customer();
        customer.setCustomerId(7);
        customer.isLogin(1);
        prefs.setLoggedInCustomer(customer);

        reply = null;
        helper.saveClosedAnalytics(this::answered);
        // The server's 500 reaches the callback as -1, and the closed session is kept for a later
        // try.
        assertEquals(-1, await());
        assertNotNull(helper.compileAnalytics(sessionId));

        // A reply with status 1 counts as taken. The session is then deleted, and the request
        // carries customer_id "7".
        reply = "{\"status\":1,\"response\":\"\"}";
        helper.saveClosedAnalytics(this::answered);
        assertEquals(1, await());
        assertNull(helper.compileAnalytics(sessionId));
        assertEquals("7", received.get(received.size() - 1).get("customer_id").getAsString());

        helper.saveClosedAnalytics(this::answered);
        assertEquals(1, await()); // nothing left to send
        // Only the 500 attempt and the accepted one reached the server, so the last save sent no
        // request.
        assertEquals(2, received.size());

        AnalyticSession single = compileNewSession();
        // A reply with status 0 is passed to the callback as 0.
        reply = "{\"status\":0,\"response\":\"refused\"}";
        helper.saveAnalytics(single, this::answered);
        assertEquals(0, await());
    }

    private void visit(String screen) {
        helper.stopStream(helper.startStream(screen));
    }

    private AnalyticSession compileNewSession() {
        visit("MainActivity");
        return helper.compileAnalytics(helper.endSession());
    }

    private void answered(int status, String message) {
        // The status is wrapped in an array so that null means no callback yet, while 0 remains a
        // real status.
        answer = new int[]{status};
    }

    /** Runs the main looper until the callback came (the request itself runs on Rx's io threads). */
    private int await() {
        long end = System.currentTimeMillis() + 10_000;
        // Each pass runs the tasks posted to the main looper, where the callback arrives. The loop
        // gives up after 10 seconds.
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("callback not answered", answer);
        int status = answer[0];
        // The answer is cleared so the next await waits for a new callback.
        answer = null;
        return status;
    }
}
