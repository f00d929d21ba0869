/*
 * Gson request body with one nullable field, serialized under the key "imei".
 */
package com.talnerex.krediapp.api

import com.google.gson.annotations.SerializedName

data class CheckDebitRequest(
    @SerializedName("imei")
    val imei: String?
)
