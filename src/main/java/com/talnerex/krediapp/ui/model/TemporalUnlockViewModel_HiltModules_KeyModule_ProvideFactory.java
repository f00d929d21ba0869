/*
 * Dagger factory that supplies the TemporalUnlockViewModel key string from KeyModule through one
 * shared instance.
 */
package com.talnerex.krediapp.ui.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemporalUnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemporalUnlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so null never reaches the set.
    return Preconditions.checkNotNullFromProvides(TemporalUnlockViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final TemporalUnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemporalUnlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
