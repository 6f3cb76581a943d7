/*
 * Gives the injection graph its application-wide objects: the Application itself, a Context tagged
 * @ApplicationContext, interface bindings for the network and preferences helpers, and a
 * preferences name string. It also pulls in NetworkModule's bindings through includes.
 */
package com.obreren.logistics.di.module;

import android.app.Application;
import android.content.Context;

import com.obreren.logistics.data.network.AppNetworkHelper;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.AppPreferencesHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.di.ApplicationContext;
import com.obreren.logistics.di.PreferencesInfo;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 全局 Module类
 * <p>
 * 提供依赖对象
 */
@Module(includes = NetworkModule.class)
public class ApplicationModule {

    /**
     * 持有的Application实例
     */
    private final Application mApp;

    public ApplicationModule(Application app) {
        mApp = app;
    }

    @ApplicationContext
    @Provides
    Context provideContext() {
        return mApp;
    }

    @Provides
    Application provideApplication() {
        return mApp;
    }

    @Singleton
    @Provides
    NetworkHelper provideNetworkHelper(AppNetworkHelper appNetworkHelper) {
        return appNetworkHelper;
    }

    /**
     * {@link PreferencesHelper}对象 单例提供
     */
    @Singleton
    @Provides
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferenceHelper) {
        return appPreferenceHelper;
    }


    @PreferencesInfo
    @Provides
    String providePreferencesInfo() {
        return "obreren_logistics_user_prefs";
    }

}
