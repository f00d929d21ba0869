/*
 * Fetches a contract's payment information and services from the backend, requests a service URL,
 * and exposes each result as LiveData. It also passes stored settings through from CommonServices.
 * Every network method first refreshes the token through getToken, then builds its URL from the
 * stored main URL plus a path constant. Any failure becomes a fallback value instead of an
 * exception.
 */
package com.talnerex.krediapp.ui.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.talnerex.krediapp.api.CommonServices
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.BackendConnector
import com.talnerex.krediapp.connector.ServiceUrlRequest
import com.talnerex.krediapp.connector.ServiceUrlResponse
import com.talnerex.krediapp.connector.info.PaymentInfoResponse
import com.talnerex.krediapp.connector.info.ServiceInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * The component's MainViewModel factory passes in the shared connector and CommonServices, so
 * every instance talks to the same backend objects.
 */
class MainViewModel @Inject constructor(
    private val connector: BackendConnector,
    private val common: CommonServices
) : ViewModel() {

    fun getCountryIso2(): String? = common.getCountryIso2()

    fun getContract(): String? = common.getContractId()

    fun savePhoneNumber(phoneNumber: String) {
        common.savePhoneNumber(phoneNumber)
    }

    /**
     * Falls back to the default format whenever CommonServices has none stored, so the result is
     * never null.
     */
    fun getAmountFormat(): String = common.getAmountFormat() ?: Constants.FORMAT_DEFAULT_AMOUNT

    /**
     * Emits one response. A failure emits an empty response (nombrePersona "") with its message.
     */
    fun getPaymentInfo(contract: String): LiveData<PaymentInfoResponse> = liveData(Dispatchers.IO) {
        // The block runs on Dispatchers.IO once an observer becomes active. getToken handles its
        // own errors, so this request still goes out after a failed token call. With contract 42,
        // the URL ends in the GET_ALL_INFO path followed by /42.
        try {
            getToken()
            val response = connector.getPaymentInfo("${common.getMainUrl()}${Constants.GET_ALL_INFO}/$contract")
            val body = response.body()
            // A success code with an empty body counts as a failure here, so observers always
            // receive a non-null response.
            if (response.isSuccessful && body != null) {
                emit(body)
            } else {
                emit(PaymentInfoResponse().apply { errorMessage = "No se pudo obtener la información de pago" })
            }
        } catch (e: Exception) {
            Log.e("MainViewModel", "Error getting payment info : ${e.message}")
            emit(PaymentInfoResponse().apply { errorMessage = "Error inesperado obteniendo la información de pago" })
        }
    }

    /**
     * Emits the contract's services, or null when they could not be had.
     */
    fun getServiceInfo(contract: String): LiveData<ServiceInfoResponse?> = liveData(Dispatchers.IO) {
        try {
            getToken()
            val response = connector.getServicesInfo("${common.getMainUrl()}${Constants.GET_ALL_SERVICES}/$contract")
            // Unlike getPaymentInfo, a success code with an empty body emits null here, the same
            // as an error code.
            emit(if (response.isSuccessful) response.body() else null)
        } catch (e: Exception) {
            Log.e("MainViewModel", "Error getting services : ${e.message}")
            emit(null)
        }
    }

    fun generateServiceUrl(id: String, contrato: String): LiveData<ServiceUrlResponse> = liveData(Dispatchers.IO) {
        try {
            getToken()
            val url = "${common.getMainUrl()}${Constants.GENERATE_SERVICE_URL}"
            // The service id and contract travel in the request body, not in the URL.
            val response = connector.generateServiceUrl(url, ServiceUrlRequest(id, contrato))
            val body = response.body()
            emit(if (response.isSuccessful && body != null) body else ServiceUrlResponse(errorMessage = "No se pudo generar la URL del servicio"))
        } catch (e: Exception) {
            Log.e("MainViewModel", "Error generating service url : ${e.message}")
            emit(ServiceUrlResponse(errorMessage = "Error inesperado generando la URL del servicio"))
        }
    }

    /**
     * Failures are only logged; on a non-success response the stored token is left unchanged.
     */
    suspend fun getToken() {
        try {
            // Built the same way as the other calls: the stored main URL plus the GET_TOKEN path,
            // sent with the app request that CommonServices builds.
            val url = "${common.getMainUrl()}${Constants.GET_TOKEN}"
            val response = connector.getToken(url, common.getAppRequest())
            if (response.isSuccessful) {
                val token = response.body()?.data?.token ?: "12345"
                common.saveToken(token)
            }
        } catch (e: Exception) {
            // Catching here lets each caller go on to its own request even when the token call
            // throws.
            Log.e("MainViewModel", "Error getting token : ${e.message}")
        }
    }
}
