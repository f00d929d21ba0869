/*
 * Serializable URL reply; url defaults to null, mutable errorMessage to empty.
 */
package com.talnerex.krediapp.connector

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceUrlResponse(
        @SerializedName("url") val url: String? = null,
        @SerializedName("errorMessage") var errorMessage: String? = ""
) : Serializable
