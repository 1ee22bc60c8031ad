/*
 * Holds nullable redeem fields; status defaults to an empty string, the rest to null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class VoucherRedeemRequest(
    var msisdn: String? = null,
    var serviceType: String? = null,
    var serviceCode: String? = null,
    var status: String? = ""
): BaseRequest()
