/*
 * Supplies RegisterAppViewModel instances by pulling a BackendConnector and CommonServices from
 * the injected providers and passing them to the constructor. create builds a factory from two
 * providers, and newInstance constructs the view model directly from objects the caller holds.
 */
package com.talnerex.krediapp.ui.model;

import com.talnerex.krediapp.api.CommonServices;
import com.talnerex.krediapp.connector.BackendConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterAppViewModel_Factory implements Factory<RegisterAppViewModel> {
  private final Provider<BackendConnector> connectorProvider;

  private final Provider<CommonServices> commonProvider;

  public RegisterAppViewModel_Factory(Provider<BackendConnector> connectorProvider,
      Provider<CommonServices> commonProvider) {
    this.connectorProvider = connectorProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public RegisterAppViewModel get() {
    // No result is cached, so each call constructs a new view model.
    return newInstance(connectorProvider.get(), commonProvider.get());
  }

  public static RegisterAppViewModel_Factory create(Provider<BackendConnector> connectorProvider,
      Provider<CommonServices> commonProvider) {
    return new RegisterAppViewModel_Factory(connectorProvider, commonProvider);
  }

  public static RegisterAppViewModel newInstance(BackendConnector connector, CommonServices common) {
    return new RegisterAppViewModel(connector, common);
  }
}
