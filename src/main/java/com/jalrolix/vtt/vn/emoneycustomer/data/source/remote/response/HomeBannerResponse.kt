/*
 * Wraps a list of HomeBanner items with the BaseResponse fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.HomeBanner

data class HomeBannerResponse(
    val listBanner: List<HomeBanner>
) : BaseResponse()
