/*
 * Success payload with a single message read from the JSON key mensaje.
 */
package com.talnerex.krediapp.connector

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("mensaje") val mensaje: String
)
