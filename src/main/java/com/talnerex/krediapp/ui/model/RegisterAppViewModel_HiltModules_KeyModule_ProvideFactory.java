/*
 * Offers the RegisterAppViewModel key string as a Dagger Factory with no state. create returns one
 * lazily initialized instance, and provide null-checks the string from KeyModule.
 */
package com.talnerex.krediapp.ui.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The same instance is returned on every call, which is possible because the factory holds no
   * fields.
   */
  public static RegisterAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterAppViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
