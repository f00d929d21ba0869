/*
 * Holds one balance record that Gson fills from the JSON keys named in each field's annotation.
 */
package com.talnerex.krediapp.connector.info

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class SaldoPendiente (
    @SerializedName("balance")val balance: BigDecimal,
    @SerializedName("idProducto")val idProducto: String,
    @SerializedName("modelo")val modelo: String,
    @SerializedName("fechaCompra") var fechaCompra: String?,
    @SerializedName("estado")val estado: String,
    @SerializedName("saldo")val saldo: BigDecimal
) : Serializable{
    /**
     * The no-argument constructor gives zero amounts, empty strings and a null purchase date.
     */
    constructor(): this(BigDecimal.ZERO,"","",null,"",
        BigDecimal.ZERO)
}
