package com.obreren.logistics.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * @summary A scoping annotation to permit objects whose lifetime should conform to the life of a
 * service to be memorized in its component.
 */

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerService {
}
