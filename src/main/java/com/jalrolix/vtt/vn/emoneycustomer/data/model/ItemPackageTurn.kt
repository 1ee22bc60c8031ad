/*
 * Gson-mapped package turn item; only packageTurnId is annotated, and the other fields map by
 * property name.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ItemPackageTurn(
    @Expose
    @SerializedName("packageTurnId") val packageTurnId: Long,
    val amount: Double,
    val turn: Int,
    val serviceCode: String,
    val image: String,
    val discount: Double
)
