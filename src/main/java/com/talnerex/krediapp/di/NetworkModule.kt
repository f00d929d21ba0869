/*
 * Wires the app-wide network stack in SingletonComponent. One private SharedPreferences file feeds
 * both ApiHttpInterceptor and CommonServices. The interceptor goes into an OkHttpClient, that
 * client backs a Gson-based Retrofit, and Retrofit generates BackendConnector. Every provider is
 * @Singleton, so all injection points share these instances.
 */
package com.talnerex.krediapp.di

import android.content.Context
import android.content.SharedPreferences
import com.talnerex.krediapp.api.ApiHttpInterceptor
import com.talnerex.krediapp.api.CommonServices
import com.talnerex.krediapp.connector.BackendConnector
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        // MODE_PRIVATE keeps the KrediAppDb file readable only by this app, and the interceptor
        // and CommonServices read the same instance.
        return context.getSharedPreferences(
            "KrediAppDb", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideInterceptor(
        sharedPreferences: SharedPreferences
    ): ApiHttpInterceptor {
        return ApiHttpInterceptor(sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideCommonServices(
        sharedPreferences: SharedPreferences
    ): CommonServices {
        return CommonServices(sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        apiHttpInterceptor: ApiHttpInterceptor
    ): OkHttpClient {
        // Connect, write and read each time out after 120 seconds, and the interceptor runs on
        // every call made through this client.
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(120L, TimeUnit.SECONDS)
            .writeTimeout(120L, TimeUnit.SECONDS)
            .readTimeout(120L, TimeUnit.SECONDS)
            .addInterceptor(apiHttpInterceptor)
            .build()
        return client
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit {
        // Relative paths in BackendConnector resolve against this base URL, and Gson converts
        // request and response bodies.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://api.example")
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideBackendConnector(
        retrofit: Retrofit
    ): BackendConnector {
        // Retrofit builds a proxy that implements the BackendConnector interface from its
        // annotations.
        return retrofit.create(BackendConnector::class.java)
    }

}
