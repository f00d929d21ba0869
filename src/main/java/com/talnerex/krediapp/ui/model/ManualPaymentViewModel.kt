/*
 * Sends a manual payment report: uploadPaymentVoucher first refreshes the stored token through
 * getToken. It then wraps the contract id, amount, reference, comments and collector name as
 * multipart text parts, adds an optional image part, and posts them to the main URL joined with
 * the upload path. The caller receives a LiveData that runs this work on the IO dispatcher and
 * emits one CommonResponse per run, either the server body or an error message.
 */
package com.talnerex.krediapp.ui.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.talnerex.krediapp.api.CommonServices
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.BackendConnector
import com.talnerex.krediapp.connector.CommonResponse
import com.talnerex.krediapp.connector.ErrorResponse
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ManualPaymentViewModel @Inject constructor(
    private val connector: BackendConnector, private val common: CommonServices
) : ViewModel() {

    fun getCountryIso2() = common.getCountryIso2()

    fun uploadPaymentVoucher(
        amount: BigDecimal,
        ref: String,
        comments: String,
        collectorName: String,
        img: ByteArray?,
        imgName: String?
    ): LiveData<CommonResponse> {
        return liveData(Dispatchers.IO) {
            try {
                // This runs before any part is built, so the upload picks up a freshly saved
                // token. getToken catches its own errors, so a failed refresh does not stop the
                // upload.
                getToken()
                val contractId = RequestBody.create(MediaType.parse("multipart/form-data"), common.getContractId())
                val paymentAmount = RequestBody.create(MediaType.parse("multipart/form-data"), amount.toString())
                val voucherNumber = RequestBody.create(MediaType.parse("multipart/form-data"), ref)
                val comments = RequestBody.create(MediaType.parse("multipart/form-data"), comments)
                val collectorname = RequestBody.create(MediaType.parse("multipart/form-data"), collectorName)
                // This is null when no image bytes were given, and then the request carries no
                // file part.
                val image = getImageBodyPart(img, imgName)
                val url = common.getMainUrl() + Constants.UPLOAD_PAYMENT_VOUCHER
                val response = connector.uploadPaymentVoucher(url, contractId, paymentAmount, voucherNumber, comments, collectorname, image)
                if (response.isSuccessful) {
                    if (response.body()?.data != null) {
                        Log.i("ManualPaymentViewModel", "Payment Upload success!!")
                    }
                    // If the status is successful but the body is empty, the !! throws, and the
                    // catch below emits the unexpected-error response.
                    emit(response.body()!!)
                } else {
                    emit(CommonResponse(ErrorResponse("Error enviando el reporte de pago")))
                }
            } catch (e: Exception) {
                Log.e("ManualPaymentViewModel", " Error: $e")
                emit(CommonResponse(ErrorResponse("Error inesperado enviando el reporte de pago")))
            }
        }
    }

    private fun getImageBodyPart(img: ByteArray?, imgName: String?) : MultipartBody.Part? {
        return if (img != null) {
            // The file part is named image, and imgName, which may be null, becomes its filename.
            MultipartBody.Part.createFormData("image", imgName, RequestBody.create(MediaType.parse("multipart/form-data"), img))
        } else {
            null
        }
    }

    /**
     * Requests a token with the app request payload and saves it through CommonServices. If the
     * call is not successful, nothing is saved and the previous token stays.
     */
    suspend fun getToken() {
        try {
            val url = common.getMainUrl() + Constants.GET_TOKEN
            val response = connector.getToken(url, common.getAppRequest())
            if (response.isSuccessful) {
                val token = response.body()?.data?.token ?: "12345"
                common.saveToken(token)
            }
        } catch (e: Exception) {
            Log.e("MainViewModel", "Error getting token : ${e.message}")
        }
    }

}
