package com.obreren.logistics.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the application preferences info.
 */

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferencesInfo {
}
