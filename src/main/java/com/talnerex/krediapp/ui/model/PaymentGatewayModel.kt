/*
 * Describes one payment gateway as Gson reads it from the JSON keys named in each annotation. It
 * is Serializable, so it can travel in Intent or Bundle extras.
 */
package com.talnerex.krediapp.ui.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentGatewayModel(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("flowClass") val flowClass: String,
    @SerializedName("resultClass") val resultClass: String,
    @SerializedName("base64") val base64: String,
    @SerializedName("showUnlockButton") var showUnlockButton: Boolean?,
    @SerializedName("contentHtml") val contentHtml: String?
): Serializable {
    /**
     * Anything that renders this object through toString shows its name.
     */
    override fun toString(): String {
        return name
    }

}
