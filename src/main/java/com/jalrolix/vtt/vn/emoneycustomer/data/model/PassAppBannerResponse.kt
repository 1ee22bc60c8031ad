/*
 * Extends BaseResponse with a list of PassAppBanner items.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse

data class PassAppBannerResponse(
    val bannerList: List<PassAppBanner>
) : BaseResponse()
