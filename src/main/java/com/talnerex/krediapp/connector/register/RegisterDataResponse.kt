/*
 * Registration payload that Gson fills with a message, an API URL and a nested LocaleInfo.
 */
package com.talnerex.krediapp.connector.register

import com.google.gson.annotations.SerializedName

data class RegisterDataResponse(
    @SerializedName("mensaje")
    val mensaje: String,
    @SerializedName("apiUrl")
    val apiUrl: String,
    @SerializedName("localeInfo")
    val localeInfo: LocaleInfo
)
