/*
 * Holds a transaction id and OTP, both defaulting to null; as a plain class, it compares by
 * identity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

class ConfirmPaymentPassAppRequest(
        val transId: String? = null,
        val otp: String? = null
) : BaseRequest()
