/*
 * Gson reads a two-letter country code and an amount decimal format string into this Serializable
 * value.
 */
package com.talnerex.krediapp.connector.register

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocaleInfo(
    @SerializedName("countryIso2")
    val countryIso2: String,
    @SerializedName("amountDecimalFormat")
    val amountDecimalFormat: String
): Serializable
