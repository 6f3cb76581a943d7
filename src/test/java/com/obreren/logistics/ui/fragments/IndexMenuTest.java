/*
 * Checks two items of MainActivity's menu under Robolectric. Choosing the second language, Urdu,
 * and confirming the restart prompt must send "ur" to the server and bring the app back through
 * SplashActivity into a MainActivity whose resources are in Urdu. The helpline item must start a
 * dial intent with the support number, and each test signs a customer in before MainActivity is
 * built.
 */
package com.obreren.logistics.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;
import com.obreren.logistics.ui.activities.MainActivity;
import com.obreren.logistics.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The booking screen's menu on the main screen: the app language and the helpline. */
@RunWith(RobolectricTestRunner.class)
public class IndexMenuTest {

    @Test
    public void changingTheLanguageTellsTheServerAndTheScreensComeBackInIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        int customerId = Screens.signIn("Menu Language", "+923009100021").getCustomerId();
        MainActivity main = startMain();

        shadowOf(main).clickMenuItem(R.id.action_locale);
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 of the language list is Urdu, so that is the position clicked.
        assertEquals("اردو", languages.getListView().getAdapter().getItem(1));
        shadowOf(languages.getListView()).performItemClick(1);
        AlertDialog restart = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.msg_app_lang_restart),
                ((TextView) restart.findViewById(android.R.id.message)).getText().toString());
        // The positive button starts the restart through SplashActivity.
        restart.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SplashActivity splash = Screens.next(main, SplashActivity.class);
        // Read from the server's copy of the account, which the language choice has updated.
        assertEquals("ur", TestLogisticsApp.api().customer(customerId).lang);
        MainActivity restarted = Screens.next(splash, MainActivity.class);
        // The first locale of the restarted activity's configuration is the language it now uses.
        assertEquals("ur", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void theHelplineOpensTheDialerWithTheSupportNumber() throws Exception {
        Screens.signIn("Menu Helpline", "+923009100022");
        MainActivity main = startMain();

        shadowOf(main).clickMenuItem(R.id.action_call_helpline);

        Intent dial = Screens.startedBy(main);
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+922111000111", dial.getDataString());
    }

    private static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class,
                MainActivity.getNewIntent(RuntimeEnvironment.getApplication())).setup().get();
    }
}
