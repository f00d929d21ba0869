/*
 * Error payload; its message comes from the JSON key mensaje.
 */
package com.talnerex.krediapp.connector

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
        @SerializedName("mensaje") val mensaje: String
)
