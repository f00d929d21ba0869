/*
 * Builds CommonServices objects for Dagger. get takes a SharedPreferences from the provider and
 * passes it to newInstance, which runs the constructor.
 */
package com.talnerex.krediapp.api;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonServices_Factory implements Factory<CommonServices> {
  private final Provider<SharedPreferences> prefsProvider;

  public CommonServices_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CommonServices get() {
    // Each call builds a new CommonServices, and the provider is queried every time.
    return newInstance(prefsProvider.get());
  }

  public static CommonServices_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new CommonServices_Factory(prefsProvider);
  }

  public static CommonServices newInstance(SharedPreferences prefs) {
    return new CommonServices(prefs);
  }
}
