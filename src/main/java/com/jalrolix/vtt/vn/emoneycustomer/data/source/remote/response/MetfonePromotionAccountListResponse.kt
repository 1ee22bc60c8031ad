/*
 * Holds the banners, localized descriptions and promotion-account products of a listing, each
 * nullable, on top of the base response fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccount

data class MetfonePromotionAccountListResponse constructor(
    val banners: List<String>?,
    val descriptions: Localizations?,
    val products: List<MetfonePromotionAccount>?
) : BaseResponse()
