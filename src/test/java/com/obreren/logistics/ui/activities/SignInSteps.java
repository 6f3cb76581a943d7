package com.obreren.logistics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.obreren.logistics.R;
import com.obreren.logistics.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Steps the sign-in tests share: the app from its launcher, typing on its screens, what they show. */
final class SignInSteps {

    private SignInSteps() {
    }

    static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The app started from its launcher, notifications allowed: the intent of the phone-number screen it opens. */
    static Intent phoneNumberIntent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        return opened(splash, PhoneNumberActivity.class);
    }

    static PhoneNumberActivity phoneNumberScreen() {
        return Robolectric.buildActivity(PhoneNumberActivity.class, phoneNumberIntent()).setup().get();
    }

    /** Types the national number on the phone-number screen and submits it. */
    static PhoneNumberActivity submitNumber(PhoneNumberActivity screen, String nationalNumber) {
        ((TextView) screen.findViewById(R.id.widget_pn_phoneNumber)).setText(nationalNumber);
        screen.findViewById(R.id.phone_number_btn_submit).performClick();
        return screen;
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The SMS retriever's broadcast, as Play services sends it. */
    static void retrieved(Status status, String sms) {
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, status);
        if (sms != null) {
            intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the app asked Play services (missing here, as its log says) to start the SMS retriever. */
    static boolean smsRetrieverStarted() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleApiManager")) {
            if (item.msg.contains("auth-api-phone")) {
                return true;
            }
        }
        return false;
    }

    /** Waits until the screen starts the given one, and returns the intent it built. */
    static Intent opened(Activity from, Class<? extends Activity> type) {
        Intent intent = Screens.startedBy(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for a shown dialog and returns its message. */
    static String dialogMessage() {
        Screens.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps the row of a list that shows the text. */
    static void tapRow(ViewGroup list, String text) {
        View view = find(list, text);
        assertNotNull("no row shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
