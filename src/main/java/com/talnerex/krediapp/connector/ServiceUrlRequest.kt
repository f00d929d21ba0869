/*
 * Body for generateServiceUrl, carrying an id and contract, both nullable.
 */
package com.talnerex.krediapp.connector

import com.google.gson.annotations.SerializedName

data class ServiceUrlRequest(
    @SerializedName("id") val id: String?,
    @SerializedName("contrato") val contrato: String?
)
