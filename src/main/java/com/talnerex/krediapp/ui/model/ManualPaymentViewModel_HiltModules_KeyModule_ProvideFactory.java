/*
 * Exposes the ManualPaymentViewModel key string as a Dagger Factory. create always returns one
 * shared instance, and get delegates to the static provide, which null-checks the string from
 * ManualPaymentViewModel_HiltModules.KeyModule.
 */
package com.talnerex.krediapp.ui.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManualPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManualPaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized by the JVM only on first use of create, giving lazy,
   * thread-safe construction without locks.
   */
  private static final class InstanceHolder {
    private static final ManualPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
