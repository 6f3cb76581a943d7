/*
 * Checks, under Robolectric, that the manifest's application starts with its Dagger component
 * wired. The click stream helper must be the component's own instance, and preferences must come
 * back as one instance. Lingver, the "logistics" notification channel and an RxJava error handler
 * must also be set up.
 */
package com.obreren.logistics;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;

import com.yariksoffice.lingver.Lingver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class LogisticsAppTest {

    /** The manifest's application is created with its component, singletons and start-up set-up. */
    @Test
    public void appStartsWithItsComponent() {
        LogisticsApp app = (LogisticsApp) RuntimeEnvironment.getApplication();

        assertNotNull(app.getClickStreamHelper());
        assertSame(app.getClickStreamHelper(), app.getApplicationComponent().getClickStreamHelper());
        // Calling the getter twice and using assertSame shows the component keeps one
        // PreferencesHelper instead of building one per call.
        assertSame(app.getApplicationComponent().getPreferencesHelper(),
                app.getApplicationComponent().getPreferencesHelper());
        assertNotNull(Lingver.getInstance());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("logistics"));
        // PincodeActivity reports errors through RxJavaPlugins.onError: a handler keeps the app alive.
        assertNotNull(RxJavaPlugins.getErrorHandler());
    }
}
