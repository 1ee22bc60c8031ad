/*
 * Holds the server's reply after a voucher is added through QR: transaction and OTP data, balance,
 * voucher fields and dialog text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import java.io.Serializable

/**
 * Java serialization is supported through Serializable, and every field except transTime can be
 * reassigned after construction.
 */
data class QrAddVoucherRespone (
    var transId: String?,
    var requireOtp: String?,
    var expiredOtp: String?,
    var currency: String?,
    var balance: String?,
    val transTime: String?,

    var urlImage: String?,

    var type: String?,
    var value: String?,
    var success: Boolean?,
    var dialogMessage: String?,
    var dialogStatus: Int?,
    var idVoucher: String?): BaseResponse(), Serializable {
}
