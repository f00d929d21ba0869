/*
 * Body for generatePaymentReference; amount stays BigDecimal, which Gson writes as an exact
 * number, and week goes out as semanas.
 */
package com.talnerex.krediapp.connector

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PaymentReferenceRequest(
        @SerializedName("monto") val amount: BigDecimal,
        @SerializedName("semanas") val week: Int,
        @SerializedName("contratoid") val contractNumber: String,
        @SerializedName("pasarela") val pasarela: String
)
