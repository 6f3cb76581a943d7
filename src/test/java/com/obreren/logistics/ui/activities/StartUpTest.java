/*
 * Launches the splash screen as the launcher would and checks where it routes. First comes the
 * notification permission prompt, then the phone-number screen for someone not signed in or the
 * main screen for someone who is. The answer helper plays the user's part in the prompt. When
 * allowing, it grants the permission in the app's shadow before delivering the result, so later
 * checks see it. A notification tap that carries an order goes straight to that order's screen.
 */
package com.obreren.logistics.ui.activities;

import static com.obreren.logistics.ui.activities.SignInSteps.dialogMessage;
import static com.obreren.logistics.ui.activities.SignInSteps.launcher;
import static com.obreren.logistics.ui.activities.SignInSteps.opened;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.karumi.dexter.DexterActivity;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.data.prefs.PreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

/** Launch: the splash screen asks for notifications, fetches the config and routes the user. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private static final String NOTIFICATIONS = Manifest.permission.POST_NOTIFICATIONS;

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup runs create, start and resume, so whatever the splash screen starts on launch is
     * already queued.
     */
    private SplashActivity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** The system prompt Dexter shows; the user answers it. */
    private void answer(SplashActivity splash, boolean allow) {
        // Asserts the prompt asks for notifications alone, then delivers the user's answer the way
        // Android would on return.
        DexterActivity prompt = Screens.next(splash, DexterActivity.class);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, Screens.startedBy(prompt).getAction());
        PermissionsRequest asked = shadowOf(prompt).getLastRequestedPermission();
        assertArrayEquals(new String[]{NOTIFICATIONS}, asked.requestedPermissions);
        if (allow) {
            // Granted before the result is delivered, so any permission check the splash screen
            // makes afterwards already sees it allowed.
            shadowOf(app).grantPermissions(NOTIFICATIONS);
        }
        prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void newUserIsAskedForNotificationsThenReachesThePhoneNumberScreen() {
        SplashActivity splash = launch(launcher());
        answer(splash, true);
        opened(splash, PhoneNumberActivity.class);
        PreferencesHelper prefs = ((LogisticsApp) app).getApplicationComponent().getPreferencesHelper();
        // Both values are saved from the fetched config: a non-empty auth code and a resend time
        // of 30.
        assertFalse(prefs.getAuthCode().isEmpty());
        assertEquals(30L, prefs.getResendSmsTime());
    }

    @Test
    public void signedInUserReachesTheMainScreen() throws Exception {
        Screens.signIn("Start Up", "+923008000001");
        // Granting up front means no prompt stands between the splash screen and routing.
        shadowOf(app).grantPermissions(NOTIFICATIONS);
        opened(launch(launcher()), MainActivity.class);
    }

    @Test
    public void refusingNotificationsStillRoutesOn() {
        // A plain refusal: Android would offer the prompt again later.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFICATIONS, true);
        SplashActivity splash = launch(launcher());
        answer(splash, false);
        opened(splash, PhoneNumberActivity.class);

        // A permanent refusal: a dialog offers the settings; Cancel goes on without.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFICATIONS, false);
        splash = launch(launcher());
        answer(splash, false);
        assertEquals(app.getString(R.string.msg_permission_notification), dialogMessage());
        // button2 is the dialog's negative button, the Cancel named above.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        opened(splash, PhoneNumberActivity.class);
    }

    @Test
    public void orderNotificationTapOpensTheOrderScreen() {
        // push_type "8" marks an order notification. Its extras arrive as a JSON string holding
        // the trip id and a status.
        Intent tap = launcher().putExtra("push_type", "8")
                .putExtra("extras", "{\"trip_id\":\"80001\",\"status\":5}");
        Intent order = opened(launch(tap), BookedOrderDetailActivity.class);
        // The trip id is handed on as the same string, with a flag telling the order screen it
        // came from a notification.
        assertEquals("80001", order.getStringExtra("trip_id"));
        assertTrue(order.getBooleanExtra("is_from_notification", false));
    }
}
