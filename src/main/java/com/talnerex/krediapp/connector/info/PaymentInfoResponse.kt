/*
 * Gson maps the JSON payment response onto this Serializable record, nesting Resumen,
 * SaldoPendiente, PagoItem and SemanaItem inside it. The person, summary, balance and payment-list
 * fields are read-only. The gateway choice, flags, error text and spinner settings are nullable
 * var fields that callers may reassign after parsing.
 */
package com.talnerex.krediapp.connector.info

import com.talnerex.krediapp.ui.model.PaymentGatewayModel
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * pagosDisponibles is an Array, so the generated equals and hashCode compare it by reference
 * rather than by its elements.
 */
data class PaymentInfoResponse(
    @SerializedName("nombrePersona") val nombrePersona: String,
    @SerializedName("numeroTelefono") val numeroTelefono: String,
    @SerializedName("resumen") val resumen: Resumen,
    @SerializedName("saldoPendiente") val saldoPendiente: SaldoPendiente,
    @SerializedName("pagosRealizados") val pagosRealizados: List<PagoItem>,
    @SerializedName("pagosDisponibles") val pagosDisponibles: Array<SemanaItem>,
    @SerializedName("paymentGateway") var paymentGateway: String?,
    @SerializedName("openpay") var openpay: Boolean?,
    @SerializedName("conekta") var conekta: Boolean?,
    @SerializedName("store") var store: Boolean?,
    @SerializedName("manual") var manual: Boolean?,
    @SerializedName("phoneBlocked") var phoneBlocked: Boolean?,
    @SerializedName("gateways") var gateways: List<PaymentGatewayModel>?,
    @SerializedName("selectedGateway") var selectedGateway: PaymentGatewayModel?,
    @SerializedName("errorMessage") var errorMessage: String?,
    @SerializedName("spinnerDetailMessage") var spinnerDetailMessage: String?,
    @SerializedName("spinnerShowSeconds") var spinnerShowSeconds: Int?,
    @SerializedName("validatePaymentImage") var validatePaymentImage: Boolean?
) : Serializable {
    /**
     * Gson calls a no-argument constructor when one exists, so keys absent from the JSON keep
     * these values. For example, phoneBlocked starts true, spinnerShowSeconds starts at 5, and
     * selectedGateway stays null.
     */
    constructor() : this(
        nombrePersona = "",
        numeroTelefono = "",
        resumen = Resumen(),
        saldoPendiente = SaldoPendiente(),
        pagosRealizados = emptyList(),
        pagosDisponibles = arrayOf(),
        paymentGateway = null,
        openpay = false,
        conekta = false,
        store = false,
        manual = false,
        phoneBlocked = true,
        gateways = emptyList(),
        selectedGateway = null,
        errorMessage = "",
        spinnerDetailMessage = "",
        spinnerShowSeconds = 5,
        validatePaymentImage = true
    )
}
