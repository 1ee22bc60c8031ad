/*
 * Biometric reply whose balance and transaction id stay untyped as Any.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class BiometricResponse(
    val balance: Any,
    val currency: Int,
    val requireOtp: Int,
    val transId: Any
) : BaseResponse()
