/*
 * Supplies CommonServices to Dagger by reading SharedPreferences from its provider and handing
 * them to NetworkModule.INSTANCE.provideCommonServices. The static provideCommonServices can also
 * be called directly with preferences already in hand, with no Provider involved.
 */
package com.talnerex.krediapp.di;

import android.content.SharedPreferences;

import com.talnerex.krediapp.api.CommonServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCommonServicesFactory implements Factory<CommonServices> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideCommonServicesFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CommonServices get() {
    // The preferences provider is consulted on each call, and the factory itself keeps no built
    // instance.
    return provideCommonServices(sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideCommonServicesFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideCommonServicesFactory(sharedPreferencesProvider);
  }

  public static CommonServices provideCommonServices(SharedPreferences sharedPreferences) {
    // If the module returns null, this fails with a NullPointerException instead of passing null
    // to injected classes.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommonServices(sharedPreferences));
  }
}
