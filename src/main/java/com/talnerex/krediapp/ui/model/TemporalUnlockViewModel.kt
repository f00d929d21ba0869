/*
 * Exposes stored contract, country, payment and unlock-screen values through CommonServices and
 * sends the unlock request to the backend. unlockApp first refreshes and saves a token via
 * getToken, then posts to the main URL plus the unlock path, returning the outcome as a single
 * LiveData value.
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
import com.talnerex.krediapp.connector.UnlockAppRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class TemporalUnlockViewModel @Inject constructor(
  private val connector: BackendConnector,
  private val common: CommonServices
) : ViewModel() {
  fun getContract(): String? = common.getContractId()
  fun getCountryIso2(): String? = common.getCountryIso2()
  fun getPaymentRef(): String? = common.getPaymentRef()
  fun removePaymentRef() = common.removePaymentRef()
  fun getShowUnlockBtn(): String? = common.getShowUnlockBtn()
  fun removeShowUnlockBtn() = common.removeShowUnlockBtn()
  fun getContentHtml(): String? = common.getContentHtml()
  fun removeContentHtml() = common.removeContentHtml()
  /**
   * Runs on the IO dispatcher and emits one CommonResponse per call, mapping non-2xx responses and
   * thrown exceptions to distinct Spanish error messages.
   */
  fun unlockApp(req: UnlockAppRequest): LiveData<CommonResponse> = liveData(Dispatchers.IO) {
    Log.i("TemporalUnlockViewModel", "Unlocking app")
    try {
      // getToken catches its own failures, so the unlock call still proceeds when no new token was
      // saved.
      getToken()
      val url = "${common.getMainUrl()}${Constants.UNLOCK_APP}"
      val response = connector.unlockApp(url, req)
      if (response.isSuccessful) {
        emit(response.body()!!)
      } else {
        emit(CommonResponse(ErrorResponse("Error desbloqueando Aplicación")))
      }
    } catch (e: Exception) {
      emit(CommonResponse(ErrorResponse("Error inesperado desbloqueando Aplicación")))
    }
  }

  suspend fun getToken() {
    try {
      val req = common.getAppRequest()
      val url = "${common.getMainUrl()}${Constants.GET_TOKEN}"
      val response = connector.getToken(url, req)
      // A non-successful response leaves the stored token unchanged.
      if (response.isSuccessful) {
        val token = response.body()?.data?.token ?: "12345"
        common.saveToken(token)
      }
    } catch (e: Exception) {
      Log.e("MainViewModel", "Error getting token : ${e.message}")
    }
  }
}
