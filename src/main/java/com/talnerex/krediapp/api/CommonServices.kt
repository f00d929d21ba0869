/*
 * Wraps the app's SharedPreferences with typed save, get and remove calls for session and payment
 * values such as token, client, contract, payment reference and country. Each save uses apply(),
 * so the next get sees the value at once while the disk write happens in the background. Getters
 * return null, or 0 for numeric keys, when a key was never saved or was removed. The keys come
 * from Constants, and ApiHttpInterceptor reads the same token key directly.
 */
package com.talnerex.krediapp.api

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.talnerex.krediapp.api.Constants.Companion.PREF_AMOUNT_FORMAT
import com.talnerex.krediapp.api.Constants.Companion.PREF_BARCODE_URL
import com.talnerex.krediapp.api.Constants.Companion.PREF_CLIENT
import com.talnerex.krediapp.api.Constants.Companion.PREF_CONTENT_HTML
import com.talnerex.krediapp.api.Constants.Companion.PREF_CONTRACT
import com.talnerex.krediapp.api.Constants.Companion.PREF_COUNTRY
import com.talnerex.krediapp.api.Constants.Companion.PREF_GATEWAY
import com.talnerex.krediapp.api.Constants.Companion.PREF_INVOICE_URL
import com.talnerex.krediapp.api.Constants.Companion.PREF_MAIN_URl
import com.talnerex.krediapp.api.Constants.Companion.PREF_PAYMENT_REF
import com.talnerex.krediapp.api.Constants.Companion.PREF_PHONE_NUMBER
import com.talnerex.krediapp.api.Constants.Companion.PREF_PHONE_PERM_REJECTIONS
import com.talnerex.krediapp.api.Constants.Companion.PREF_REF_AMOUNT
import com.talnerex.krediapp.api.Constants.Companion.PREF_REF_EPOCH
import com.talnerex.krediapp.api.Constants.Companion.PREF_TOKEN
import com.talnerex.krediapp.api.Constants.Companion.PREF_UNLOCK_BTN
import com.talnerex.krediapp.connector.AppRequest
import com.talnerex.krediapp.ui.view.MainActivity
import javax.inject.Inject

class CommonServices @Inject constructor(
    private val prefs: SharedPreferences
) {

    /**
     * Client and contract ids are read at call time and are null if never saved; the third
     * argument is always null here.
     */
    fun getAppRequest(): AppRequest{
        return AppRequest(getClientId(), getContractId(), null)
    }

    /**
     * Matching is exact and case-sensitive: "MX" picks the Mexico address, while "mx" or any
     * unlisted code falls through to the general address.
     */
    fun getSupportEmail(countryIso2: String): String {
        return when (countryIso2) {
            "MX" -> "support@lender-mx.example"
            "CO" -> "support@lender-co.example"
            "GT" -> "support@lender-gt.example"
            "CR" -> "support@lender-cr.example"
            else -> "support@lender.example"
        }
    }


    //TOKEN
    fun saveToken(pr: String){
        prefs.edit().putString(PREF_TOKEN, pr).apply()
    }

    /**
     * Returns null when absent, unlike the interceptor, which puts its own default into the
     * header.
     */
    fun getToken() = prefs.getString(PREF_TOKEN, null)



    //CLIENT ID
    fun saveClientId(pr: String){
        prefs.edit().putString(PREF_CLIENT, pr).apply()
    }

    fun getClientId() = prefs.getString(PREF_CLIENT, null)



    //CONTRACT CODE
    fun saveContractId(pr: String){
        prefs.edit().putString(PREF_CONTRACT, pr).apply()
    }

    fun getContractId() = prefs.getString(PREF_CONTRACT, null)


    //PAYMENT REF
    fun savePaymentRef(pr: String){
        prefs.edit().putString(PREF_PAYMENT_REF, pr).apply()
    }

    fun getPaymentRef() = prefs.getString(PREF_PAYMENT_REF, null)

    fun removePaymentRef(){
        prefs.edit().remove(PREF_PAYMENT_REF).apply()
    }


    //RESULT REF CLASS (activity class name for the gateway)
    fun saveResultRefClass(pr: String){
        prefs.edit().putString(PREF_GATEWAY, pr).apply()
    }

    fun getResultRefClass() = prefs.getString(PREF_GATEWAY, null)

    /**
     * Resolves the stored activity class name by reflection and falls back to MainActivity when
     * none is stored. The stored value must be a fully qualified AppCompatActivity subclass name,
     * and an unknown name makes Class.forName throw ClassNotFoundException.
     */
    fun getPaymentRefClass(): Class<out AppCompatActivity>{

        val clazz = getResultRefClass()

        return if(clazz != null){
            @Suppress("UNCHECKED_CAST")
            (Class.forName(clazz) as Class<out AppCompatActivity>)
        } else MainActivity::class.java

    }

    //BARCODE URL
    fun saveBarcodeUrl(pr: String){
        prefs.edit().putString(PREF_BARCODE_URL, pr).apply()
    }

    fun getBarcodeUrl(): String? = prefs.getString(PREF_BARCODE_URL, null)

    fun removeBarcodeUrl(){
        prefs.edit().remove(PREF_BARCODE_URL).apply()
    }


    //REF AMOUNT
    fun saveRefAmount(pr: String){
        prefs.edit().putString(PREF_REF_AMOUNT, pr).apply()
    }

    fun getRefAmount(): String? = prefs.getString(PREF_REF_AMOUNT, null)

    fun removeRefAmount(){
        prefs.edit().remove(PREF_REF_AMOUNT).apply()
    }



    //REF EPOCH TIME
    fun saveRefEpoch(pr: Long){
        prefs.edit().putLong(PREF_REF_EPOCH, pr).apply()
    }

    /**
     * Returns 0 when never saved or after removeRefEpoch, so a stored 0 cannot be told apart from
     * a missing value.
     */
    fun getRefEpoch(): Long = prefs.getLong(PREF_REF_EPOCH, 0L)

    fun removeRefEpoch(){
        prefs.edit().remove(PREF_REF_EPOCH).apply()
    }


    //INVOICE URL
    fun saveInvoiceUrl(pr: String){
        prefs.edit().putString(PREF_INVOICE_URL, pr).apply()
    }

    fun getInvoiceUrl(): String?    = prefs.getString(PREF_INVOICE_URL, null)

    fun removeInvoiceUrl(){
        prefs.edit().remove(PREF_INVOICE_URL).apply()
    }


    //COUNTRY
    fun saveCountryIso2(pr: String){
        prefs.edit().putString(PREF_COUNTRY, pr).apply()
    }

    fun getCountryIso2(): String? = prefs.getString(PREF_COUNTRY, null)

    //Amount format
    fun saveAmountFormat(pr: String){
        prefs.edit().putString(PREF_AMOUNT_FORMAT, pr).apply()
    }

    fun getAmountFormat(): String? = prefs.getString(PREF_AMOUNT_FORMAT, null)

    //Main URL
    fun saveMainUrl(pr: String){
        prefs.edit().putString(PREF_MAIN_URl, pr).apply()
    }

    fun getMainUrl(): String? = prefs.getString(PREF_MAIN_URl, null)


    //Show unlock button
    fun saveShowUnlockBtn(pr: String){
        // The flag is kept as a string rather than a boolean; get returns exactly the text that
        // was saved, or null.
        prefs.edit().putString(PREF_UNLOCK_BTN, pr).apply()
    }

    fun getShowUnlockBtn() = prefs.getString(PREF_UNLOCK_BTN, null)

    fun removeShowUnlockBtn(){
        prefs.edit().remove(PREF_UNLOCK_BTN).apply()
    }

    //Content html
    fun saveContentHtml(pr: String){
        prefs.edit().putString(PREF_CONTENT_HTML, pr).apply()
    }

    fun getContentHtml() = prefs.getString(PREF_CONTENT_HTML, null)

    fun removeContentHtml(){
        prefs.edit().remove(PREF_CONTENT_HTML).apply()
    }


    /**
     * Defaults to 0. savePhonePermRejections overwrites the count, so to increment it you read
     * this value first and save the sum, for example read 2 and save 3.
     */
    fun getPhonePermRejections() = prefs.getInt(PREF_PHONE_PERM_REJECTIONS, 0)
    fun savePhonePermRejections(pr: Int) {
        prefs.edit().putInt(PREF_PHONE_PERM_REJECTIONS, pr).apply()
    }

    fun savePhoneNumber(phoneNumber: String) {
        prefs.edit().putString(PREF_PHONE_NUMBER, phoneNumber).apply()
    }

    fun getPhoneNumber(): String? = prefs.getString(PREF_PHONE_NUMBER, null)

}
