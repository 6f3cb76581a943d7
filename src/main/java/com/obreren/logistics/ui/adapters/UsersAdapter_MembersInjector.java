/*
 * Sets UsersAdapter's package-private animationUtils field, the only member of that class marked
 * @Inject, from a Provider. create and the constructor just keep the provider. injectMembers asks
 * the provider for an instance on each call and writes it through injectAnimationUtils, replacing
 * whatever value the UsersAdapter constructor stored.
 */
package com.obreren.logistics.ui.adapters;

import com.obreren.logistics.utils.AnimationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersAdapter_MembersInjector implements MembersInjector<UsersAdapter> {
  private final Provider<AnimationUtils> animationUtilsProvider;

  public UsersAdapter_MembersInjector(Provider<AnimationUtils> animationUtilsProvider) {
    this.animationUtilsProvider = animationUtilsProvider;
  }

  public static MembersInjector<UsersAdapter> create(
      Provider<AnimationUtils> animationUtilsProvider) {
    return new UsersAdapter_MembersInjector(animationUtilsProvider);
  }

  @Override
  public void injectMembers(UsersAdapter instance) {
    injectAnimationUtils(instance, animationUtilsProvider.get());
  }

  public static void injectAnimationUtils(UsersAdapter instance, AnimationUtils animationUtils) {
    instance.animationUtils = animationUtils;
  }
}
