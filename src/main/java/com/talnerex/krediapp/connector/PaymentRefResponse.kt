/*
 * Reference result with a required reference string and an optional code.
 */
package com.talnerex.krediapp.connector

import com.google.gson.annotations.SerializedName

data class PaymentRefResponse(
        @SerializedName("reference") val reference: String,
        @SerializedName("code") val code: String?
)
