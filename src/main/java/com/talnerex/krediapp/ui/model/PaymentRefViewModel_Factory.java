/*
 * Produces PaymentRefViewModel instances by obtaining a BackendConnector and CommonServices from
 * their providers and calling the constructor. create wraps given providers in a new factory, and
 * newInstance builds the view model directly from concrete objects.
 */
package com.talnerex.krediapp.ui.model;

import com.talnerex.krediapp.api.CommonServices;
import com.talnerex.krediapp.connector.BackendConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRefViewModel_Factory implements Factory<PaymentRefViewModel> {
  private final Provider<BackendConnector> connectorProvider;

  private final Provider<CommonServices> commonProvider;

  public PaymentRefViewModel_Factory(Provider<BackendConnector> connectorProvider,
      Provider<CommonServices> commonProvider) {
    this.connectorProvider = connectorProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public PaymentRefViewModel get() {
    return newInstance(connectorProvider.get(), commonProvider.get());
  }

  public static PaymentRefViewModel_Factory create(Provider<BackendConnector> connectorProvider,
      Provider<CommonServices> commonProvider) {
    return new PaymentRefViewModel_Factory(connectorProvider, commonProvider);
  }

  /**
   * Performs no null checks of its own, so whatever the caller passes goes straight to the
   * constructor.
   */
  public static PaymentRefViewModel newInstance(BackendConnector connector, CommonServices common) {
    return new PaymentRefViewModel(connector, common);
  }
}
