/*
 * Body for unlockApp, sending contratoid and motivo, both nullable.
 */
package com.talnerex.krediapp.connector

import com.google.gson.annotations.SerializedName

data class UnlockAppRequest(
    @SerializedName("contratoid") val contratoId: String?,
    @SerializedName("motivo") val motivo: String?
)
