/*
 * Carries a scratch-card top-up's amount, promotion value and promotion image.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class TopUpScratchCardResponse(
    val amount: String,
    val promotionValue: String,
    val promotionImage: String
) : BaseResponse()
