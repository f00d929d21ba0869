/*
 * Gson maps the JSON keys barcodeUrl, reference and invoiceUrl here; only invoiceUrl is declared
 * nullable.
 */
package com.talnerex.krediapp.connector.ref

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentReferenceResponse(
    @SerializedName("barcodeUrl")
    val barcodeUrl: String,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("invoiceUrl")
    val invoiceUrl: String?,
) : Serializable
