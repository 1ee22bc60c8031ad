/*
 * Holds a remote response with paged news, hot-news items and gifts next to transaction and OTP
 * fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.MyGift

data class NewResponse(
        var balance: Any,
        var currency: Int,
        var expiredOtp: Int,
        var news: News?,
        var hotNews: List<NewItem>?,
        var requireOtp: Int,
        var transId: Any,
        var transTime: Long,
        var myGifts: List<MyGift>?

) : BaseResponse() {
}
