/*
 * Immutable record of bonus total, turn count, range number and gifts received.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class LuckyAmountUserInfo constructor(
    val totalBonus: Double,
    val totalTurn: Int,
    val rangeNo: Int,
    val totalGiftReceived: Int
)
