/*
 * Gson-mapped response carrying an error message and a list of services.
 */
package com.talnerex.krediapp.connector.info

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ServiceInfoResponse (
    @SerializedName("errorMessage") var errorMessage: String?,
    @SerializedName("servicios") var servicios: List<ServiceItem>
) : Serializable {
    /**
     * Defaults to an empty message and no services.
     */
    constructor() : this("", emptyList())
}
