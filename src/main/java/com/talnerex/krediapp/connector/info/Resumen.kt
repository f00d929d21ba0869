/*
 * Gson reads the resumen object into this record: two Int progress and time values, a BigDecimal
 * next amount, and a date kept as a String.
 */
package com.talnerex.krediapp.connector.info

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class Resumen(
    @SerializedName("progresoPagoTotal") val progresoPagoTotal: Int,
    @SerializedName("tiempoRestante") val tiempoRestante: Int,
    @SerializedName("proximoMontoPagar") val proximoMontoPagar: BigDecimal,
    @SerializedName("fechaLimitePago") val fechaLimitePago: String
) : Serializable {
    /**
     * Supplies the empty summary used by PaymentInfoResponse's no-argument constructor.
     */
    constructor() : this(
        progresoPagoTotal = 0,
        tiempoRestante = 0,
        proximoMontoPagar = BigDecimal.ZERO,
        fechaLimitePago = ""
    )
}
