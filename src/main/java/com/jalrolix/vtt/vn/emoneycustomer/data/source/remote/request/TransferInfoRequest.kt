package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

/**
 * senderMsisdn may be null; amount is sent as text. Only pin is immutable.
 */
data class TransferInfoRequest(
        var option: Int,
        var senderMsisdn: String?,
        // số nhận tiền
        var receiverMsisdn: String,
        // nội dung giao dịch
        var content: String,
        // số tiền gửi
        var amount: String,

        @PaymentMarker
        var currency: Int,
        val pin: String
) : BaseRequest()
