/*
 * Builds ApiHttpInterceptor objects for Dagger from a provider of SharedPreferences. get takes a
 * SharedPreferences from the provider and hands it to newInstance, which calls the constructor.
 */
package com.talnerex.krediapp.api;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiHttpInterceptor_Factory implements Factory<ApiHttpInterceptor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApiHttpInterceptor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ApiHttpInterceptor get() {
    // The provider is asked again on every call, and each call constructs a fresh interceptor.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ApiHttpInterceptor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApiHttpInterceptor_Factory(sharedPreferencesProvider);
  }

  public static ApiHttpInterceptor newInstance(SharedPreferences prefs) {
    return new ApiHttpInterceptor(prefs);
  }
}
