/*
 * Turns an app registration request into a LiveData stream of RegisterResponse values and saves
 * what the backend returns. register delegates to registerApp, which sends the request through
 * BackendConnector on the IO dispatcher. On success it saves the client id, contract id, main URL
 * and locale settings through CommonServices. HTTP failures, body errors and exceptions become
 * responses that carry an ErrorResponse. A sandbox variant saves fixed values and emits a built
 * response with no network call. The class also counts phone-permission rejections, keeps the
 * saved phone number and reads the device line number when READ_PHONE_NUMBERS is granted.
 */
package com.talnerex.krediapp.ui.model

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.talnerex.krediapp.api.CommonServices
import com.talnerex.krediapp.api.Constants
import com.talnerex.krediapp.connector.AppRequest
import com.talnerex.krediapp.connector.BackendConnector
import com.talnerex.krediapp.connector.ErrorResponse
import com.talnerex.krediapp.connector.register.LocaleInfo
import com.talnerex.krediapp.connector.register.RegisterDataResponse
import com.talnerex.krediapp.connector.register.RegisterResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import retrofit2.Response

class RegisterAppViewModel @Inject constructor(
    private val connector: BackendConnector,
    val common: CommonServices
) : ViewModel() {


    /**
     * Returns early if any option is non-null, so block runs only when every option is null; it
     * then receives the empty result of filterNotNull, and its return value is discarded.
     */
    fun <T : Any, R> whenAllNull(vararg options: T?, block: (List<T>) -> R) {
        if (options.any { it != null }) return
        block(options.filterNotNull())
    }

    fun register(selfRegister:Boolean, req: AppRequest) : LiveData<RegisterResponse> {

            return registerApp(selfRegister, req)
    }

    /**
     * The liveData block starts when the result gets an active observer, and every path emits at
     * least one RegisterResponse before it ends.
     */
    private fun registerApp(selfRegister: Boolean, req: AppRequest) : LiveData<RegisterResponse> = liveData(Dispatchers.IO) {

        val apiUrl: String = Constants.REGISTER_URL + Constants.REGISTER_APP

        try {

            val registerResponse: Response<RegisterResponse> = connector.registerApp(apiUrl, req)

            if (!registerResponse.isSuccessful) {

                // A non-2xx status appends the error body as UTF-8 text, and a missing error body
                // adds nothing to the message.
                val message = "Error en la respuesta de registro: " +
                        String(registerResponse.errorBody()?.bytes() ?: byteArrayOf(), Charsets.UTF_8)
                emit(RegisterResponse(ErrorResponse(message)))
                return@liveData
            }

            // A null body leaves both data and error null, which falls through to the last check.
            var data: RegisterDataResponse? = registerResponse.body()?.data
            var error: ErrorResponse? = registerResponse.body()?.error

            // data and error are checked independently, so a body with both emits success and then
            // an error, and observers end on the error.
            if(data!=null)
            {
                // The ids come from the request, not the response, and each is saved only when
                // present.
                req.clienteId?.let {
                    common.saveClientId(it)
                }
                req.contratoId?.let {
                    common.saveContractId(it)
                }

                // Saving happens before the success emit, so observers that react to success can
                // already read the stored URL and locale.
                common.saveMainUrl(data.apiUrl)

                data.localeInfo?.let {
                    common.saveCountryIso2(it.countryIso2)
                    common.saveAmountFormat(it.amountDecimalFormat)
                }

                emit(RegisterResponse(data = data, null))
            }

            if(error!=null)
                emit(RegisterResponse(ErrorResponse("Error registrando la aplicación: ${error.mensaje}")))

            if(data==null && error==null)
                emit(RegisterResponse(ErrorResponse("La respuesta de registro no contiene información de DATA o ERROR")))
        }
        catch (e:Exception)
        {
            // Any exception thrown by the request or by the saves lands here and is reported as a
            // generic communication error.
            emit(RegisterResponse(ErrorResponse("No se pudo registrar la aplicación. Error de comunicación con el servidor.")))
        }


    }


    /**
     * Emits a fixed success without contacting the backend, saving the sandbox host as the main
     * URL and a hardcoded locale in the same way registerApp saves real data.
     */
    private fun registerAppSandbox(selfRegister: Boolean, req: AppRequest) : LiveData<RegisterResponse> = liveData(Dispatchers.IO) {


        Log.i("RegisterAppViewModel", "registerAppSandbox liveData")
        //Saving registration info
        req.clienteId?.let { common.saveClientId(it) }
        req.contratoId?.let { common.saveContractId(it) }

        common.saveMainUrl(Constants.SANDBOX_API_HOST_URL)

        var localeInfo=LocaleInfo(
            countryIso2 = "CO",
            amountDecimalFormat = "US$#,###.##")

        common.saveCountryIso2(localeInfo.countryIso2)
        common.saveAmountFormat(localeInfo.amountDecimalFormat)
        
        var dummy_response= RegisterDataResponse(
            mensaje = "OK",
            apiUrl =  Constants.SANDBOX_API_HOST_URL,
            localeInfo=  localeInfo
            )
        
        var response= RegisterResponse(data = dummy_response, error = null)


        emit(response)


    }


    fun getPhonePermRejections() : Int {
        return common.getPhonePermRejections()
    }

    /**
     * Each denial increments the stored rejection count that getPhonePermRejections reads back.
     */
    fun onPermmisionDenied() {
        Log.i("PERMISO", "Permiso denegado")
        val count = common.getPhonePermRejections()
        common.savePhonePermRejections(count + 1)
    }

    fun savePhoneNumber(phoneNumber: String) {
        common.savePhoneNumber(phoneNumber)
    }

    fun getSavedPhoneNumber() : String? {
        return common.getPhoneNumber()
    }

    private fun phoneNumberPerm(): String {
        return Manifest.permission.READ_PHONE_NUMBERS
    }

    private fun hasPermission(
        ctx: Context,
        permission: String,
    ): Boolean {
        return (ContextCompat.checkSelfPermission(ctx, permission)
                == PackageManager.PERMISSION_GRANTED)
    }

    private fun hasRejectedPermissionFirstTime(
        atc: Activity,
        permission: String,
    ): Boolean {
        // shouldShowRequestPermissionRationale returns true after the user has denied the
        // permission once without choosing not to be asked again.
        return ActivityCompat.shouldShowRequestPermissionRationale(atc, permission)
    }

    /**
     * Returns "0" when READ_PHONE_NUMBERS is not granted and "1" when it is granted but the line
     * number is null; otherwise it returns the number from TelephonyManager.
     */
    fun getAllowedPhoneNumber(ctx: Context) : String {
        if (hasPermission(ctx, phoneNumberPerm()))  {
            val telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return telephonyManager.line1Number?.toString() ?: "1"
        }
        return "0"
    }
}
