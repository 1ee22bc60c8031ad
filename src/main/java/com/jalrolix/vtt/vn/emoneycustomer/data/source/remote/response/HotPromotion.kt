/*
 * Holds one promotion from a remote response: banner and image paths, text, id, type strings,
 * optional detail data and a mutable payment service.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class HotPromotion(val bannerImgPath: String,val content: String, val images: List<String>, val promotionId: Long,  val title: String,  val contentType: Int,
                        val promotionType: String, val type: String, val url: String, val promotionDetailData: PromotionDetailData?, var servicePaymentInfo: Service?
                        , var isHomeTopBanner: Boolean? = false)
