/*
 * Envelope holding either a data or an error part, both nullable.
 */
package com.talnerex.krediapp.connector

import com.google.gson.annotations.SerializedName

data class CommonResponse(
    @SerializedName("data") val data: DataResponse?,
    @SerializedName("error") val error: ErrorResponse?
) {
    /**
     * Builds an error-only envelope.
     */
    constructor(err: ErrorResponse) : this(null,err)
}
