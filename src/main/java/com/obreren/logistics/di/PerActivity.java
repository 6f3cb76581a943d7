package com.obreren.logistics.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * @summary A scoping annotation to permit objects whose lifetime should conform to the lifetime
 * of the Activity to be memorized in its component.
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
