/*
 * Request body for the token and registration calls, naming client, contract and phone, each
 * nullable.
 */
package com.talnerex.krediapp.connector

import com.google.gson.annotations.SerializedName

data class AppRequest(
        @SerializedName("clienteid") val clienteId: String?,
        @SerializedName("contratoid") val contratoId: String?,
        @SerializedName("telefono") val telefono: String?
)
