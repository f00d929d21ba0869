/*
 * Answers startup questions for the splash screen by reading stored values from CommonServices:
 * whether a payment reference, a contract id and a main URL exist. Every check catches exceptions
 * and treats them as absent.
 */
package com.talnerex.krediapp.ui.model

import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talnerex.krediapp.api.CommonServices
import com.talnerex.krediapp.connector.BackendConnector

import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val connector: BackendConnector,
    private val common: CommonServices
) : ViewModel() {


    /**
     * The value is set at once, so an observer sees only the final answer.
     */
    fun existPaymentRef(): MutableLiveData<Boolean> {
        val flag = MutableLiveData(false)
        try {
            if(common.getPaymentRef() != null) flag.value = true
        } catch (e: Exception) {
            flag.value = false
        }
        return flag
    }

    
    /**
     * Registered means a non-blank contract id, so an empty or whitespace-only id counts as not
     * registered.
     */
    fun isAppRegistered(): Boolean {

        var exist=false
        try {
            val contractId = common.getContractId()
            Log.i("Splash", "Exist2 contractId : $contractId")
            if(contractId != null && contractId.isNotBlank()) exist=true
        } catch (e: Exception) {
            exist=false
        }

        return exist
    }


    
    /**
     * Unlike isAppRegistered, any non-null contract id, even a blank one, yields true, and
     * postValue delivers it later on the main thread, so observers may first see false.
     */
    fun existAppRegister() : MutableLiveData<Boolean> {
        val flag = MutableLiveData(false)
        try {
            val contractId = common.getContractId()
            Log.i("Splash", "Exist contractId : $contractId")
            if(contractId != null) flag.postValue(true)
        } catch (e: Exception) {
            flag.postValue(false)
        }
        return flag
    }


    fun existMainUrl() : Boolean{

        var exist=false
        try {
            val mainUrl = common.getMainUrl()

            // A blank URL counts as missing, the same rule isAppRegistered applies to the contract
            // id.
            if(mainUrl != null && mainUrl.isNotBlank()) exist=true
        } catch (e: Exception) {
            exist=false
        }
        return exist
    }


    fun getPaymentRefClass(): Class<out AppCompatActivity> = common.getPaymentRefClass()

    fun getClientId(): String? = common.getClientId()
    fun getContractId(): String? = common.getContractId()

}
