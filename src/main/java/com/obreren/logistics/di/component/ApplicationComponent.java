/*
 * Declares the app-wide singleton component: inject fills LogisticsApp's fields, and each getter
 * hands out an app-wide object, which is also what makes that object visible to components that
 * depend on this one.
 */
package com.obreren.logistics.di.component;

import android.app.Application;
import android.content.Context;

import com.squareup.picasso.Picasso;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.data.analytics.ClickStreamHelper;
import com.obreren.logistics.data.db.ObjectBox;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.di.ApplicationContext;
import com.obreren.logistics.di.module.ApplicationModule;
import com.obreren.logistics.utils.JsonParseUtils;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    void inject(LogisticsApp application);

    // Carries the @ApplicationContext qualifier, so dependents must request Context with that same
    // qualifier to receive it.
    @ApplicationContext Context getContext();

    Application getApplication();

    PreferencesHelper getPreferencesHelper();

    NetworkHelper getNetworkHelper();

    ObjectBox getObjectBox();

    ClickStreamHelper getClickStreamHelper();

    Picasso getPicasso();

    JsonParseUtils getJsonParseUtils();

}
