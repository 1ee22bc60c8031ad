/*
 * Holds a partner's code, name, image, three terms URLs and deep link, all defaulting to null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class PartnerInfo(
    val partnerCode: String? = null,
    val partnerName: String? = null,
    val imageURL: String? = null,
    val termUrlKm: String? = null,
    val termUrlEn: String? = null,
    val termUrlVi: String? = null,
    val deepLinkURL: String? = null
)
