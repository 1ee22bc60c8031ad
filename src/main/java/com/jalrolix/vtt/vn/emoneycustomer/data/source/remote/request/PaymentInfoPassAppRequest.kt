/*
 * Mutable request for a partner app payment; every field defaults to null, so it can be built
 * empty and filled in later.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

class PaymentInfoPassAppRequest(
    var refId: String? = null,
    var accountPartnerId: String? = null,
    var partnerCode: String? = null,
    var amount: String? = null,
    var currency: Int? = null,
    var pin: String? = null,
    var serviceType: String? = null
) : BaseRequest()
