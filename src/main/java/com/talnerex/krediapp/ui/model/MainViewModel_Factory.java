/*
 * Creates MainViewModel instances for Dagger by taking a BackendConnector and CommonServices from
 * their providers and calling the two-argument constructor. Each get returns a new view model, and
 * newInstance builds one from objects the caller already holds.
 */
package com.talnerex.krediapp.ui.model;

import com.talnerex.krediapp.api.CommonServices;
import com.talnerex.krediapp.connector.BackendConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<BackendConnector> connectorProvider;

  private final Provider<CommonServices> commonProvider;

  public MainViewModel_Factory(Provider<BackendConnector> connectorProvider,
      Provider<CommonServices> commonProvider) {
    this.connectorProvider = connectorProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the connector provider is queried before the
    // common-services provider.
    return newInstance(connectorProvider.get(), commonProvider.get());
  }

  public static MainViewModel_Factory create(Provider<BackendConnector> connectorProvider,
      Provider<CommonServices> commonProvider) {
    return new MainViewModel_Factory(connectorProvider, commonProvider);
  }

  public static MainViewModel newInstance(BackendConnector connector, CommonServices common) {
    return new MainViewModel(connector, common);
  }
}
