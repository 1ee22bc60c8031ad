/*
 * Confirms an insurance payment by transaction id; the OTP may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class PaymentInsuranceConfirmRequest(val transId: String, val otp: String?) : BaseRequest()
