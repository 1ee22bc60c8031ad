/*
 * Top-up details reply where money values such as fee and totalAmount are strings and
 * voucherAmount is optional.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class TopUpInfoResponse(
    val transId: String,
    var requireOtp: Int,
    var expiredOtp: Int,
    val currency: Int,
    val balance: String,
    val receiverMsisdn: String,
    val fee: String,
    val amount: String,
    val discount: String,
    val totalAmount: String,
    val serviceCode:String,
    val commission: String,
    val warningStatus: Int,
    val warningType: String,
    val warningCellcardMessage: String,
    val voucherAmount: String? = null
): BaseResponse()
