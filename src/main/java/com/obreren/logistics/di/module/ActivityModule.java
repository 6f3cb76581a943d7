/*
 * Supplies the activity given to the constructor to the injection graph, both as AppCompatActivity
 * and as a Context tagged @ActivityContext, so objects built for this screen receive that same
 * instance.
 */
package com.obreren.logistics.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.obreren.logistics.di.ActivityContext;

import dagger.Module;
import dagger.Provides;

/**
 * 界面 Module类
 * <p>
 */
@Module
public class ActivityModule {

    /**
     * 持有的Activity实例
     */
    private final AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    @ActivityContext
    @Provides
    Context provideContext() {
        return mActivity;
    }

    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }


}
