/*
 * Generates a payment reference and stores its parts. getPaymentRef(req) first calls getToken,
 * then posts the request to the backend and returns the outcome as LiveData. The save and get
 * methods keep no state here and forward each field to CommonServices. getToken always finishes
 * before the reference request starts, because both run in order inside the same coroutine.
 */
package com.talnerex.krediapp.ui.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.talnerex.krediapp.api.CommonServices
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.AppRequest
import com.talnerex.krediapp.connector.BackendConnector
import com.talnerex.krediapp.connector.PaymentReferenceRequest
import com.talnerex.krediapp.connector.ref.PaymentReferenceResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class PaymentSummaryViewModel @Inject constructor(
    private val connector: BackendConnector,
    private val common: CommonServices
) : ViewModel() {

    fun getContractId() = common.getContractId()

    /**
     * This method and the other save and get methods only forward to CommonServices, which holds
     * the values.
     */
    fun savePaymentRef(pr: String) {
        common.savePaymentRef(pr)
    }

    fun getPaymentRef() = common.getPaymentRef()

    fun saveBarcodeUrl(pr: String) {
        common.saveBarcodeUrl(pr)
    }

    fun getBarcodeUrl() = common.getBarcodeUrl()

    fun saveResultRefClass(pr: String) {
        common.saveResultRefClass(pr)
    }

    fun saveInvoiceUrl(pr: String) {
        common.saveInvoiceUrl(pr)
    }

    fun saveRefAmount(pr: String) {
        common.saveRefAmount(pr)
    }

    fun getRefAmount() = common.getRefAmount()

    fun saveRefEpoch(pr: Long) {
        common.saveRefEpoch(pr)
    }

    fun getRefEpoch() = common.getRefEpoch()

    fun getCountryIso2() = common.getCountryIso2()

    fun getAmountFormat() = common.getAmountFormat()

    fun saveShowUnlockBtn(pr: String) {
        common.saveShowUnlockBtn(pr)
    }

    fun saveContentHtml(pr: String) {
        common.saveContentHtml(pr)
    }

    /**
     * The block runs on the IO dispatcher once the LiveData is observed and emits one value. That
     * value is the response body on success, or a response built from three empty strings on an
     * error status or any exception. Observers therefore have to check for empty fields, because
     * no error is signalled.
     */
    fun getPaymentRef(req: PaymentReferenceRequest): LiveData<PaymentReferenceResponse> =
        liveData(Dispatchers.IO) {
            try {
                // getToken handles its own failures, so the reference request is still sent when
                // no new token was saved.
                getToken()
                val url = "${common.getMainUrl()}${Constants.GENERATE_PAYMENT_REF}"
                val requestReference = connector.generatePaymentReference(url, req)
                Log.i("REF", "Reference: $requestReference")
                if (requestReference.isSuccessful) {
                    // A successful status with a null body throws at this point, and the catch
                    // below then emits the empty response.
                    emit(requestReference.body()!!)
                } else {
                    emit(PaymentReferenceResponse("", "", ""))
                }
            } catch (exception: Exception) {
                emit(PaymentReferenceResponse("", "", ""))
            }
        }

    /**
     * Saves a token only when the status is successful. A failed status saves nothing and returns
     * quietly, and an exception is only logged, so callers cannot tell whether it worked.
     */
    suspend fun getToken() {
        try {
            val appRequest: AppRequest = common.getAppRequest()
            val endpoint = common.getMainUrl().plus(Constants.GET_TOKEN)
            val tokenRequest = connector.getToken(endpoint, appRequest)
            if (tokenRequest.isSuccessful) {
                // If the body, its data or the token is null, a fixed literal is saved instead of
                // a token from the server.
                val token = tokenRequest.body()?.data?.token ?: "12345"
                common.saveToken(token)
            }
        } catch (e: Exception) {
            Log.e("MainViewModel", "Error getting token : ${e.message}")
        }
    }

}
