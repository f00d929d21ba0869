/*
 * Token envelope with nullable data and error parts.
 */
package com.talnerex.krediapp.connector

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("data") val data: TokenDataResponse?,
    @SerializedName("error") val error: ErrorResponse?
) {
    /**
     * Builds an error-only token response.
     */
    constructor(err: ErrorResponse) : this(null,err)
}
