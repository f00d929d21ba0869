@file:JvmName("PaymentSummaryInputActivityKt")

package com.talnerex.krediapp.ui.view

import android.content.Context

/**
 * Blank input, including whitespace only, fails. Any other text passes with an empty message.
 */
fun String.validateMonto(context: Context): ValidationModel {
    if (this.isBlank()) {
        return ValidationModel(false, "No debe ser vacio")
    }
    return ValidationModel(true, "")
}
