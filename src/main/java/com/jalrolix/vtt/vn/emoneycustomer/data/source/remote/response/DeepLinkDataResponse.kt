/*
 * Carries nullable referral link, code and content on top of BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

class DeepLinkDataResponse(
    var referralLink: String?,

    val referralCode: String?,

    val referralContent: String?

) : BaseResponse()
