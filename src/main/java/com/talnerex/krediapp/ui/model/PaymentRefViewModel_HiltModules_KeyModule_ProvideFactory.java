/*
 * Wraps the PaymentRefViewModel key string in a stateless Dagger Factory. create hands out one
 * lazily built instance, and get and provide both return the checked string.
 */
package com.talnerex.krediapp.ui.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentRefViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentRefViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from KeyModule.provide would raise a NullPointerException here.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentRefViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentRefViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentRefViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
