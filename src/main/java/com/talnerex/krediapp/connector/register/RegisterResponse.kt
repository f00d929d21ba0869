package com.talnerex.krediapp.connector.register

import com.talnerex.krediapp.connector.ErrorResponse
import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("data")
    val data: RegisterDataResponse?,
    @SerializedName("error")
    val error: ErrorResponse?
) {

    /**
     * Builds a failure result whose data is null.
     */
    constructor(err: ErrorResponse): this(null, err)

}
