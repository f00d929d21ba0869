/*
 * Builds PaymentSummaryViewModel objects for Dagger from a BackendConnector and CommonServices.
 * get takes both from the stored providers, connector first, and passes them to newInstance, which
 * calls the constructor. No instance is cached, so every get yields a new view model.
 */
package com.talnerex.krediapp.ui.model;

import com.talnerex.krediapp.api.CommonServices;
import com.talnerex.krediapp.connector.BackendConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSummaryViewModel_Factory implements Factory<PaymentSummaryViewModel> {
  private final Provider<BackendConnector> connectorProvider;

  private final Provider<CommonServices> commonProvider;

  public PaymentSummaryViewModel_Factory(Provider<BackendConnector> connectorProvider,
      Provider<CommonServices> commonProvider) {
    this.connectorProvider = connectorProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public PaymentSummaryViewModel get() {
    // Both providers are invoked on every call, so their own scoping decides whether dependencies
    // are shared between view models.
    return newInstance(connectorProvider.get(), commonProvider.get());
  }

  public static PaymentSummaryViewModel_Factory create(
      Provider<BackendConnector> connectorProvider, Provider<CommonServices> commonProvider) {
    return new PaymentSummaryViewModel_Factory(connectorProvider, commonProvider);
  }

  public static PaymentSummaryViewModel newInstance(BackendConnector connector,
      CommonServices common) {
    return new PaymentSummaryViewModel(connector, common);
  }
}
