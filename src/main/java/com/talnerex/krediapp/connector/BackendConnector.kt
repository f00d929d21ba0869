/*
 * Retrofit interface whose suspend methods take the full endpoint per call through @Url, so no
 * path is fixed here. Each returns a Response wrapper, so callers read HTTP status and error body
 * instead of catching an exception for non-2xx replies. JSON bodies map through the Gson-annotated
 * request and response classes.
 */
package com.talnerex.krediapp.connector

import com.talnerex.krediapp.connector.info.PaymentInfoResponse
import com.talnerex.krediapp.connector.info.ServiceInfoResponse
import com.talnerex.krediapp.connector.ref.PaymentReferenceResponse
import com.talnerex.krediapp.connector.register.RegisterResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface BackendConnector {

    @GET
    suspend fun getServicesInfo(@Url endpoint: String): Response<ServiceInfoResponse>

    @POST
    suspend fun getToken(
            @Url endpoint: String,
            @Body request: AppRequest
    ): Response<TokenResponse>

    @POST
    suspend fun generatePaymentReference(
            @Url endpoint: String,
            @Body request: PaymentReferenceRequest
    ): Response<PaymentReferenceResponse>

    /**
     * Multipart form with five named text parts plus an optional file part that carries its own
     * name; Retrofit skips a null image.
     */
    @Multipart
    @POST
    suspend fun uploadPaymentVoucher(
            @Url endpoint: String,
            @Part("contractNumber") contractNumber: RequestBody,
            @Part("paymentAmount") amount: RequestBody,
            @Part("referenceNumber") referenceNumber: RequestBody,
            @Part("comments") comments: RequestBody,
            @Part("recaudador") recaudador: RequestBody,
            @Part image: MultipartBody.Part?
    ): Response<CommonResponse>

    @POST
    suspend fun generateServiceUrl(
            @Url endpoint: String,
            @Body request: ServiceUrlRequest
    ): Response<ServiceUrlResponse>

    @POST
    suspend fun registerApp(
            @Url endpoint: String,
            @Body request: AppRequest
    ): Response<RegisterResponse>

    @GET
    suspend fun getPaymentInfo(
            @Url endpoint: String
    ): Response<PaymentInfoResponse>


    @POST
    suspend fun unlockApp(
            @Url endpoint: String,
            @Body request: UnlockAppRequest
    ): Response<CommonResponse>
}
