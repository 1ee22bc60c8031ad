/*
 * Bundles a transaction id, PIN and OTP; packageCode and voucher may be left null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class CommonConfirmRequest(
    val transId: String,
    val pin: String,
    val otp: String,
    val packageCode: String? = null,
    val voucher: VoucherRequest? = null
)
