package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

/**
 * Unlike its neighbours it does not extend BaseRequest. The PIN is the only non-nullable field,
 * and transId, senderMsisdn and voucher default to null, so callers can omit them.
 */
data class PaymentInfoRequest(var amount: String?,
                              var currency: Int?,
                              var paymentCode: String?,
                              var serviceCode: String?,
                              var pin: String,
                              var transId: String? = null,
                              var senderMsisdn: String? = null,
                              var voucher: VoucherRequest? = null)
