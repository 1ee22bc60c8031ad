/*
 * Immutable description of one prize with its numeric value and unit; image and redeem may be
 * null, so readers must check them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class PrizeInfo(
    val prizeId: Int,
    val programId: Int,
    val rangeNo: Int,
    val prizeName: String,
    val description: String,
    val prizeType: String,
    val prizeValue: Double,
    val prizeUnit: String,
    val image: String?,
    val redeem: Boolean?
)
