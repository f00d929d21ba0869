/*
 * Creates SplashViewModel objects for Dagger from a BackendConnector and CommonServices taken from
 * the stored providers. get delegates to newInstance, which calls the constructor, so a new view
 * model results from every call. create only wraps the two providers.
 */
package com.talnerex.krediapp.ui.model;

import com.talnerex.krediapp.api.CommonServices;
import com.talnerex.krediapp.connector.BackendConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<BackendConnector> connectorProvider;

  private final Provider<CommonServices> commonProvider;

  public SplashViewModel_Factory(Provider<BackendConnector> connectorProvider,
      Provider<CommonServices> commonProvider) {
    this.connectorProvider = connectorProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public SplashViewModel get() {
    // Argument order matches the constructor: connector, then common services.
    return newInstance(connectorProvider.get(), commonProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<BackendConnector> connectorProvider,
      Provider<CommonServices> commonProvider) {
    return new SplashViewModel_Factory(connectorProvider, commonProvider);
  }

  public static SplashViewModel newInstance(BackendConnector connector, CommonServices common) {
    return new SplashViewModel(connector, common);
  }
}
