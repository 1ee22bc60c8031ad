/*
 * Wraps an optional PartnerInfo, which defaults to null, in a BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.PartnerInfo

data class PartnerInfoResponse(
    val partnerInfo: PartnerInfo? = null
) : BaseResponse()
