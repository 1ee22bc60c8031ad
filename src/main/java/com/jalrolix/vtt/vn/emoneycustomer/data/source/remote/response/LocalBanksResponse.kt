/*
 * Carries a bank-list reply on top of BaseResponse: a transaction id, OTP flags, currency and
 * balance.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank

data class LocalBanksResponse(
    val transId: String?,
    val requireOtp: Int,
    val expiredOtp:Int,
    val currency: Int,
    val balance: String?,
    val linkedBanks: List<LocalBank>?,
    val localBanks: List<LocalBank>?,
    val paymentServiceProviders: List<LocalBank>?,
    val otherProviders: List<LocalBank>?,
    val bakongBanks: List<LocalBank>?,
) : BaseResponse()
