package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.v.a
import com.google.gson.v.c

/**
 * Only packageTurnId carries annotations; the other fields have none.
 */
data class ItemPackageTurn(
    @a
    @c("packageTurnId") val packageTurnId: Long,
    val amount: Double,
    val turn: Int,
    val serviceCode: String,
    val image: String,
    val discount: Double
)
