/*
 * Pairs a number of weeks with the amount per week, as read by Gson from JSON.
 */
package com.talnerex.krediapp.connector.info

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class SemanaItem (
    @SerializedName("numeroSemanas") val numeroSemanas: Int,
    @SerializedName("montoSemana") val montoSemana: BigDecimal
) : Serializable
