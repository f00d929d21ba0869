package com.talnerex.krediapp.connector

import com.google.gson.annotations.SerializedName

/**
 * The data payload of TokenResponse: the bearer token for later requests.
 */
data class TokenDataResponse(
    @SerializedName("token") val token: String?
)
