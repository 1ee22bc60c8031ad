/*
 * Models a reply listing account cards, extending BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard

/**
 * Every scalar, transTime and currency included, is a String; cards arrive as a list of
 * AccountCard objects.
 */
data class CardsResponse(
    val transId: String,
    val requireOtp: String,
    val expiredOtp: String,
    val currency: String,
    val balance: String,
    val transTime: String,
    val accountCards: List<AccountCard>
) : BaseResponse()
