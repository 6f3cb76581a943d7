/*
 * Covers the settings screen under Robolectric, with one test for each entry: language, contact
 * us, rating, the version shown, and the two web pages. Each test signs in, opens a fresh settings
 * screen, taps a row, and checks the intent or screen it starts. The language test follows the
 * restart through the splash screen and checks both the language stored on the server and the main
 * screen's locale. The last test hands a failed page load to the web view's client by hand and
 * expects the no-connection dialog.
 */
package com.obreren.logistics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obreren.logistics.R;
import com.obreren.logistics.Screens;
import com.obreren.logistics.TestLogisticsApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;

/** The settings screen: language, contact us, rating, the version, and the privacy and terms pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void changingTheLanguageTellsTheServerAndTheScreensComeBackInIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        int customerId = Screens.signIn("Settings Language", "+923006100001").getCustomerId();
        SettingsActivity settings = open();
        assertEquals("English", settings.<TextView>findViewById(R.id.sf_language_value).getText().toString());

        settings.findViewById(R.id.layout_settings_language).performClick();
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second entry of the language list is Urdu, and it is picked by its position.
        assertEquals("اردو", languages.getListView().getAdapter().getItem(1));
        shadowOf(languages.getListView()).performItemClick(1);
        AlertDialog restart = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.msg_app_lang_restart), message(restart));
        // Confirming the restart is what sends the language to the server and starts the splash
        // screen.
        restart.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent splashIntent = Screens.startedBy(settings);
        // FLAG_ACTIVITY_CLEAR_TASK drops the old screens, so each screen is created again in the
        // new language.
        assertTrue((splashIntent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(settings.isFinishing());
        assertEquals("ur", TestLogisticsApp.api().customer(customerId).lang);
        // The splash screen is built from the exact intent settings sent, so it starts as it would
        // after a real restart.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        MainActivity main = Screens.next(splash, MainActivity.class);
        // The first locale in the main screen's configuration carries the chosen language.
        assertEquals("ur", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void contactUsDialsTheSupportNumber() throws Exception {
        Screens.signIn("Settings Contact", "+923006100002");
        SettingsActivity settings = open();

        settings.findViewById(R.id.layout_settings_contact_us).performClick();

        Intent dial = Screens.startedBy(settings);
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+922111000111", dial.getDataString());
    }

    @Test
    public void rateTheAppOpensTheStoreListing() throws Exception {
        Screens.signIn("Settings Rate", "+923006100003");
        SettingsActivity settings = open();

        settings.findViewById(R.id.layout_settings_rate_app).performClick();

        Intent store = Screens.startedBy(settings);
        // The market scheme opens the store's listing for the app's package.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.obreren.logistics", store.getDataString());
    }

    @Test
    public void theAppVersionIsShown() throws Exception {
        Screens.signIn("Settings Version", "+923006100004");

        assertEquals("Version 1.1.66", open().<TextView>findViewById(R.id.version).getText().toString());
    }

    @Test
    public void privacyPolicyAndTermsOpenTheirPages() throws Exception {
        Screens.signIn("Settings Pages", "+923006100005");
        SettingsActivity settings = open();

        settings.findViewById(R.id.layout_privacy_policy).performClick();
        WebViewActivity privacy = Screens.next(settings, WebViewActivity.class);
        assertEquals("Privacy policy", privacy.getSupportActionBar().getTitle().toString());
        // The shadow web view records the last URL it was asked to load, so no network is needed.
        assertEquals("https://logistics.example/privacy", shadowOf(privacy.webView).getLastLoadedUrl());

        // The settings screen stays open, so a second tap starts another page screen.
        settings.findViewById(R.id.layout_terms).performClick();
        WebViewActivity terms = Screens.next(settings, WebViewActivity.class);
        assertEquals("Terms and conditions", terms.getSupportActionBar().getTitle().toString());
        assertEquals("https://logistics.example/terms", shadowOf(terms.webView).getLastLoadedUrl());
    }

    /** A page that can't load says the connection is missing. */
    @Test
    public void aPageThatFailsToLoadSaysSo() throws Exception {
        Screens.signIn("Settings Offline", "+923006100006");
        // The page screen is opened directly from its intent with the app's own link for the
        // privacy page.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, WebViewActivity.newIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("obreren://web/privacy_policy"))).setup().get();

        // WebResourceRequest is an interface, so a dynamic proxy supplies the main-frame flag and
        // the URL. Any other method answers false if it returns a boolean, and null otherwise.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isForMainFrame": return true;
                        case "getUrl": return Uri.parse("https://logistics.example/privacy");
                        default: return method.getReturnType() == boolean.class ? false : null;
                    }
                });
        // No real load happens under Robolectric, so the host lookup failure is handed straight to
        // the web view's client.
        shadowOf(page.webView).getWebViewClient().onReceivedError(page.webView, request, new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });

        assertEquals(page.getString(R.string.text_no_internet_connection),
                message((AlertDialog) ShadowDialog.getLatestDialog()));
    }

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /**
     * Reads the text of the dialog's standard message view.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
