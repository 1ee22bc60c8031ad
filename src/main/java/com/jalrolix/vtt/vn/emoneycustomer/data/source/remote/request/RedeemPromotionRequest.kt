/*
 * Wraps one required promotion code and does not extend BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class RedeemPromotionRequest(val promotionCode: String)
