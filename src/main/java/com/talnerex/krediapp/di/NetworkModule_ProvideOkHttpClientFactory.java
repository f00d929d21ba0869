/*
 * Builds the OkHttpClient from an ApiHttpInterceptor, which get pulls from its provider and passes
 * to NetworkModule.INSTANCE.provideOkHttpClient. This is the same type that
 * NetworkModule_ProvideInterceptorFactory produces, giving the chain SharedPreferences, then
 * interceptor, then client.
 */
package com.talnerex.krediapp.di;

import com.talnerex.krediapp.api.ApiHttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ApiHttpInterceptor> apiHttpInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<ApiHttpInterceptor> apiHttpInterceptorProvider) {
    this.apiHttpInterceptorProvider = apiHttpInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(apiHttpInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<ApiHttpInterceptor> apiHttpInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(apiHttpInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiHttpInterceptor apiHttpInterceptor) {
    // Rejects a null client with a NullPointerException before Dagger hands it out.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(apiHttpInterceptor));
  }
}
