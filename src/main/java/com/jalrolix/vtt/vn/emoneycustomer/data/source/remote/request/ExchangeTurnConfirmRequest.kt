/*
 * Confirms an exchange turn by transId and otp, with no pin field here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class ExchangeTurnConfirmRequest(val transId: String, val otp: String) : BaseRequest()
