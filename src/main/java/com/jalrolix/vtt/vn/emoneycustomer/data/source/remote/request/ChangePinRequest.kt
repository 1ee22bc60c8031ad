/*
 * PIN change request: transId and otp may be null, unlike both PIN fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class ChangePinRequest(val pin: String, val newPin: String,
    val transId: String?,
    val otp: String?
) : BaseRequest()
