/*
 * Extends BaseRequest with a mutable, nullable voucher id that defaults to null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class PassAppRedeemRequest(
    var voucherId: String? = null
) : BaseRequest()
