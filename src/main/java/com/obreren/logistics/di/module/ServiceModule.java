/*
 * Keeps the Service passed to its constructor; unlike ActivityModule, it declares no provider
 * methods.
 */
package com.obreren.logistics.di.module;

import android.app.Service;

import dagger.Module;

/**
 * 服务 Module类
 * <p>
 */
@Module
public class ServiceModule {

    /**
     * 持有的Service实例
     */
    private final Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }

}
