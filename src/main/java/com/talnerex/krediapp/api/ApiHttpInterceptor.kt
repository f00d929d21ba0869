/*
 * Adds a bearer Authorization header to each OkHttp request and returns the response unchanged.
 * The token is read from shared preferences on every call, so a newly saved token applies to the
 * next request.
 */
package com.talnerex.krediapp.api

import android.content.SharedPreferences
import com.talnerex.krediapp.api.Constants.Companion.PREF_TOKEN
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class ApiHttpInterceptor @Inject constructor(
    private val sharedPreferences: SharedPreferences,
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val token = sharedPreferences.getString(PREF_TOKEN, "12345")

        var request = chain.request()

        // addHeader appends rather than replaces, so an Authorization header already on the
        // request stays.
        request = request.newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .build()

        val response = chain.proceed(request)


        return response

    }
}
