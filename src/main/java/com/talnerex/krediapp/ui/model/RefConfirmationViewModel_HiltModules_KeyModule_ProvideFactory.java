/*
 * Turns the RefConfirmationViewModel key string into a stateless Dagger Factory. create returns
 * one holder-built instance, and get delegates to the static provide, which rejects null.
 */
package com.talnerex.krediapp.ui.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RefConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from KeyModule.provide surfaces here as a NullPointerException.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RefConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RefConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
