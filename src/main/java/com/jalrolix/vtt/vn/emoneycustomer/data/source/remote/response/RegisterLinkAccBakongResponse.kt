package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

/**
 * Unlike the other responses, every field here is a var and can be reassigned after parsing;
 * transTime is an Int, not a String.
 */
data class RegisterLinkAccBakongResponse(
    var transId: String,
    var requireOtp: Int, // 1 cần nhập otp; 0 không cần nhập otp
    var expiredOtp: Int,
    var currency: Int,
    var balance : String,
    var transTime: Int,
    var success: Boolean
):BaseResponse()
