/*
 * Auto-payment suggestion by account and package; both are nullable vars, reassignable after
 * construction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class SuggestAutoPaymentRequest(
    var accountNo: String?,
    var packageId: String?
) : BaseRequest()
