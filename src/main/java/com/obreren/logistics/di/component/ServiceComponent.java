/*
 * Declares a @PerService-scoped component built on ApplicationComponent with ServiceModule; it
 * declares no inject or getter methods.
 */
package com.obreren.logistics.di.component;

import com.obreren.logistics.di.PerService;
import com.obreren.logistics.di.module.ServiceModule;

import dagger.Component;

@PerService
@Component(
  dependencies = {
    ApplicationComponent.class
  },
  modules = {
    ServiceModule.class
  }
)
public interface ServiceComponent {

}
