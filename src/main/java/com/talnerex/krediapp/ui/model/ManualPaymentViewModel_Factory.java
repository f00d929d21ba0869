/*
 * Creates ManualPaymentViewModel objects for Dagger. get fetches a BackendConnector and
 * CommonServices from the stored providers and passes them to the constructor in that order. The
 * static newInstance performs the same construction for callers that already have both
 * dependencies.
 */
package com.talnerex.krediapp.ui.model;

import com.talnerex.krediapp.api.CommonServices;
import com.talnerex.krediapp.connector.BackendConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualPaymentViewModel_Factory implements Factory<ManualPaymentViewModel> {
  private final Provider<BackendConnector> connectorProvider;

  private final Provider<CommonServices> commonProvider;

  public ManualPaymentViewModel_Factory(Provider<BackendConnector> connectorProvider,
      Provider<CommonServices> commonProvider) {
    this.connectorProvider = connectorProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public ManualPaymentViewModel get() {
    // The providers are read anew on each call, so a fresh view model is made every time.
    return newInstance(connectorProvider.get(), commonProvider.get());
  }

  public static ManualPaymentViewModel_Factory create(Provider<BackendConnector> connectorProvider,
      Provider<CommonServices> commonProvider) {
    return new ManualPaymentViewModel_Factory(connectorProvider, commonProvider);
  }

  public static ManualPaymentViewModel newInstance(BackendConnector connector,
      CommonServices common) {
    return new ManualPaymentViewModel(connector, common);
  }
}
