/*
 * Builds TemporalUnlockViewModel instances for Dagger, taking a BackendConnector and a
 * CommonServices from two providers each time get is called.
 */
package com.talnerex.krediapp.ui.model;

import com.talnerex.krediapp.api.CommonServices;
import com.talnerex.krediapp.connector.BackendConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemporalUnlockViewModel_Factory implements Factory<TemporalUnlockViewModel> {
  private final Provider<BackendConnector> connectorProvider;

  private final Provider<CommonServices> commonProvider;

  public TemporalUnlockViewModel_Factory(Provider<BackendConnector> connectorProvider,
      Provider<CommonServices> commonProvider) {
    this.connectorProvider = connectorProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public TemporalUnlockViewModel get() {
    // Both providers are asked again on every call, so each call returns a new view model, and
    // whether its dependencies are shared depends on how they are bound.
    return newInstance(connectorProvider.get(), commonProvider.get());
  }

  public static TemporalUnlockViewModel_Factory create(Provider<BackendConnector> connectorProvider,
      Provider<CommonServices> commonProvider) {
    return new TemporalUnlockViewModel_Factory(connectorProvider, commonProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static TemporalUnlockViewModel newInstance(BackendConnector connector,
      CommonServices common) {
    return new TemporalUnlockViewModel(connector, common);
  }
}
