/*
 * Supplies a BackendConnector to Dagger. Each get asks the Retrofit provider for an instance and
 * passes it to NetworkModule.INSTANCE.provideBackendConnector, so the module method runs again on
 * every call.
 */
package com.talnerex.krediapp.di;

import com.talnerex.krediapp.connector.BackendConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBackendConnectorFactory implements Factory<BackendConnector> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBackendConnectorFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BackendConnector get() {
    return provideBackendConnector(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBackendConnectorFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBackendConnectorFactory(retrofitProvider);
  }

  public static BackendConnector provideBackendConnector(Retrofit retrofit) {
    // A null from the module raises a NullPointerException here, so consumers never receive a null
    // connector.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBackendConnector(retrofit));
  }
}
