/*
 * Supplies the ApiHttpInterceptor by passing SharedPreferences from the injected provider to
 * NetworkModule.INSTANCE.provideInterceptor. The type it yields is the input that
 * NetworkModule_ProvideOkHttpClientFactory asks for, so preferences reach the HTTP client through
 * this interceptor.
 */
package com.talnerex.krediapp.di;

import android.content.SharedPreferences;

import com.talnerex.krediapp.api.ApiHttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideInterceptorFactory implements Factory<ApiHttpInterceptor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideInterceptorFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ApiHttpInterceptor get() {
    return provideInterceptor(sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideInterceptorFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideInterceptorFactory(sharedPreferencesProvider);
  }

  public static ApiHttpInterceptor provideInterceptor(SharedPreferences sharedPreferences) {
    // A null interceptor from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInterceptor(sharedPreferences));
  }
}
