/*
 * Carries an auto-payment registration as mutable nullable fields; pin, otp and transId default to
 * empty strings, byPassAuth to false.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class RegisterAutoPaymentRequest(
    var accountNo: String?,
    var contractName: String?,
    var packageId: String?,
    var packageDesc: String?,
    var currency: Int?,
    var payAdvance: String?,
    var pin: String? = "",
    var otp: String? = "",
    var transId: String? = "",
    var byPassAuth: Boolean? = false,
) : BaseRequest()
