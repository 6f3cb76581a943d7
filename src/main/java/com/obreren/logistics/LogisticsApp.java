package com.obreren.logistics;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.obreren.logistics.data.analytics.ClickStreamHelper;
import com.obreren.logistics.di.component.ApplicationComponent;
import com.obreren.logistics.di.component.DaggerApplicationComponent;
import com.obreren.logistics.di.module.ApplicationModule;
import com.obreren.logistics.di.module.NetworkModule;
import com.obreren.logistics.logging.ReleaseTree;
import com.yariksoffice.lingver.Lingver;

import javax.inject.Inject;

import io.reactivex.plugins.RxJavaPlugins;
import timber.log.Timber;

/**
 * Builds the application component and sets up what the screens take for granted: logging, the
 * app language, the notification channel and a handler for Rx errors no subscriber takes.
 */
public class LogisticsApp extends Application {

    /**
     * The API's base URL: the system property "logistics.baseUrl", else the API stand-in on this
     * machine. Paths are relative ("user/login"), so it ends with "/".
     */
    public static final String BASE_URL_PROPERTY = "logistics.baseUrl";

    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    /**
     * The channel MyFirebaseMessagingService posts every notification to.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "logistics";

    @Inject
    ClickStreamHelper clickStreamHelper;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Debug builds are marked debuggable in their manifest; there is no BuildConfig here.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Timber.plant(debuggable ? new Timber.DebugTree() : new ReleaseTree());
        Lingver.init(this, "en");
        RxJavaPlugins.setErrorHandler(e -> Timber.w(e, "Rx error with no subscriber to take it"));
        createNotificationChannel();

        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule(getBaseUrl()))
                .build();
        mApplicationComponent.inject(this);
    }

    static String getBaseUrl() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    public ClickStreamHelper getClickStreamHelper() {
        return clickStreamHelper;
    }
}
