/*
 * Holds one promotion's display data; every field is nullable, so callers must handle missing
 * values.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class BigPromotion(
    val title: String?,
    val productName: String?,
    val price: String?,
    val startDate: String?,
    val endDate: String?,
    val currencyCode: String?,
    val description: String?,
    val imagePath: String?,
    val shareContent: String?
)
