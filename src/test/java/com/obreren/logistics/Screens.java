package com.obreren.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.obreren.logistics.data.db.models.Customer;
import com.obreren.logistics.data.db.models.ResultModel;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.di.component.ApplicationComponent;
import com.obreren.logistics.utils.JsonParseUtils;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test support for driving the app's screens: runs the main looper while replies arrive from Rx's io threads, and
 * opens the screen a screen started, as Android would.
 */
public final class Screens {
    private static final long TIMEOUT_MS = 15_000;

    private Screens() {
    }

    /** Runs the main looper (its clock moving on) until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A customer registered on the API stand-in and signed in on this device, with the config stored, as the
     * password screen and then the splash screen leave it.
     */
    public static Customer signIn(String fullName, String phone) throws Exception {
        TestLogisticsApp.api().registerCustomer(fullName, phone, "", "secret1");
        ApplicationComponent app = ((LogisticsApp) RuntimeEnvironment.getApplication()).getApplicationComponent();
        NetworkHelper network = app.getNetworkHelper();
        PreferencesHelper prefs = app.getPreferencesHelper();
        JsonParseUtils json = app.getJsonParseUtils();
        JSONObject login = new JSONObject(network.login(phone, "secret1", prefs.getDeviceToken(), "android",
                prefs.getDeviceId(), "1.1.66", "0.0", "0.0", "", "test", "en").blockingFirst().toString());
        Customer customer = json.getLoginResponse(login);
        prefs.setLoggedInCustomer(customer);
        prefs.setOrganizationId(json.getOrganizationId(login));
        prefs.setOrganizationName(json.getOrganizationName(login));
        JSONObject config = new JSONObject(network.getAppData(customer.getCustomerId(), 0).blockingFirst().toString());
        ResultModel result = new Gson().fromJson(config.getJSONObject("result").toString(), ResultModel.class);
        prefs.setSplashDataResult(result);
        prefs.setDateVersion(result.getPrefs().getDataVersion());
        return customer;
    }

    /** The map of the screen's map fragment, once it handed it over. */
    public static GoogleMap map(FragmentActivity screen, int fragmentId) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(fragmentId))
                .getMapAsync(ready -> map[0] = ready);
        waitFor("the map", () -> map[0] != null);
        return map[0];
    }

    /** A finger dragged over the screen's map by (dx, dy) pixels, then lifted, once the map is ready. */
    public static void dragMap(FragmentActivity screen, int fragmentId, float dx, float dy) {
        map(screen, fragmentId);
        View view = screen.getSupportFragmentManager().findFragmentById(fragmentId).requireView();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text typed in the map picker's search bar and searched, once the map is ready. */
    public static void searchOnMap(FragmentActivity picker, int mapId, String text) {
        map(picker, mapId);
        EditText search = picker.findViewById(com.stripe.android.link.R.id.places_autocomplete_search_input);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen starts another, and returns that intent. */
    public static Intent startedBy(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(from.getClass().getSimpleName() + " to start a screen",
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits until the screen starts the given one, then creates, starts and resumes it with that intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = startedBy(from);
        assertNotNull(intent.getComponent());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
