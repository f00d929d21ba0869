/*
 * Creates RefConfirmationViewModel objects for Dagger. Unlike the other view model factories in
 * this package, it takes only a BackendConnector provider, because the constructor has a single
 * parameter.
 */
package com.talnerex.krediapp.ui.model;

import com.talnerex.krediapp.connector.BackendConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefConfirmationViewModel_Factory implements Factory<RefConfirmationViewModel> {
  private final Provider<BackendConnector> connectorProvider;

  public RefConfirmationViewModel_Factory(Provider<BackendConnector> connectorProvider) {
    this.connectorProvider = connectorProvider;
  }

  @Override
  public RefConfirmationViewModel get() {
    // The provider is read on each call, so each get builds a new view model.
    return newInstance(connectorProvider.get());
  }

  public static RefConfirmationViewModel_Factory create(
      Provider<BackendConnector> connectorProvider) {
    return new RefConfirmationViewModel_Factory(connectorProvider);
  }

  public static RefConfirmationViewModel newInstance(BackendConnector connector) {
    return new RefConfirmationViewModel(connector);
  }
}
