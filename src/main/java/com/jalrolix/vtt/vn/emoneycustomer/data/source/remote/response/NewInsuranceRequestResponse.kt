/*
 * Server response for a new insurance request, extending BaseResponse; requireOtp, expiredOtp and
 * currency have no defaults, so every construction must pass them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

open class NewInsuranceRequestResponse(
    var transId: String? = null,
    var requireOtp: Int?,
    var expiredOtp: Int?,
    var currency: Int?,
    var balance: String? = null,
    var transTime: String? = null,
    var providerInfo: Providers? = null,
    var insuranceInfo: Insurances? = null
) : BaseResponse()
