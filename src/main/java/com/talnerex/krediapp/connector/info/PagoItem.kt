/*
 * Gson fills one record of the pagosRealizados list from JSON; monto is a BigDecimal, so amounts
 * keep exact decimals.
 */
package com.talnerex.krediapp.connector.info

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class PagoItem(
    @SerializedName("fecha") val fecha: String,
    @SerializedName("proveedor") val proveedor: String,
    @SerializedName("monto") val monto: BigDecimal
) : Serializable
