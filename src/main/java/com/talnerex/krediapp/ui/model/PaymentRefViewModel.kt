/*
 * Gives a screen read and clear access to the payment-reference details kept in CommonServices.
 * Each property is a getter that calls CommonServices on every read, and each remove call clears a
 * single item there.
 */
package com.talnerex.krediapp.ui.model

import androidx.lifecycle.ViewModel
import com.talnerex.krediapp.api.CommonServices
import com.talnerex.krediapp.connector.BackendConnector
import javax.inject.Inject

class PaymentRefViewModel @Inject constructor(
    private val connector: BackendConnector,
    private val common: CommonServices
) : ViewModel() {

    /**
     * These getters have no backing field, so each access fetches the value again from
     * CommonServices instead of caching it.
     */
    val paymentRef get() = common.getPaymentRef()
    val invoiceUrl get() = common.getInvoiceUrl()
    val refEpoch get() = common.getRefEpoch()
    val refAmount get() = common.getRefAmount()
    val barcodeUrl get() = common.getBarcodeUrl()
    val countryIso2 get() = common.getCountryIso2()

    fun getSupportEmail(countryIso2: String) = common.getSupportEmail(countryIso2)

    /**
     * Each remove method clears only its own item, so clearing a whole reference takes all five
     * calls.
     */
    fun removePaymentRef() {
        common.removePaymentRef()
    }

    fun removeBarcodeUrl() {
        common.removeBarcodeUrl()
    }

    fun removeInvoiceUrl() {
        common.removeInvoiceUrl()
    }

    fun removeRefAmount() {
        common.removeRefAmount()
    }

    fun removeRefEpoch() {
        common.removeRefEpoch()
    }
}
