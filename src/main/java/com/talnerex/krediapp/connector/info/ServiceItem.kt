/*
 * Describes one service entry read by Gson from JSON, with id, code, label and description strings
 * plus an icon string that may be null.
 */
package com.talnerex.krediapp.connector.info

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ServiceItem (
    @SerializedName("id") val id:String,
    @SerializedName("codigo") val codigo:String,
    @SerializedName("etiqueta") val etiqueta:String,
    @SerializedName("descripcion") val descripcion:String,
    @SerializedName("iconoBase64") val iconoBase64:String?
) : Serializable
