/*
 * Presents the PaymentSummaryViewModel key string as a Dagger Factory with no fields. get and the
 * static provide return the string after a null check, and create returns a single shared
 * instance.
 */
package com.talnerex.krediapp.ui.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Loading InstanceHolder on first call builds the singleton lazily and safely across threads.
   */
  public static PaymentSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentSummaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
