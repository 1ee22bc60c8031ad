/*
 * Pairs a promotion id with a PIN; it does not extend BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class BigPromotionInitRequest(val promotionId: Long, val pin: String)
