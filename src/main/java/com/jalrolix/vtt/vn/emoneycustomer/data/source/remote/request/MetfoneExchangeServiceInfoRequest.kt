/*
 * Carries an exchange service request; paymentType takes a companion code, voucher stays mutable,
 * and currency and isAutoRenew have defaults.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

data class MetfoneExchangeServiceInfoRequest(
    val packageCode: String,
    val receiverMsisdn: String,
    val pin: String,
    val paymentType: Int,
    val pincode: String,
    @PaymentMarker val currency: Int? = null,
    var voucher: VoucherRequest? = null,
    val isAutoRenew: Boolean? = false
) {
    /**
     * Codes for paymentType; the class does not check that paymentType matches either one.
     */
    companion object {
        const val BY_EMONEY = 0
        const val BY_SCRATCH_CARD = 1
    }
}
