/*
 * Immutable request carrying a lucky-amount payment's service code, amount, currency, PIN and turn
 * package details.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class PaymentInfoLuckyAmountRequest(val serviceCode: String, val amount: String, val currency: Int, val pin: String, val packageTurnId: String, val numberTurns: String) : BaseRequest()
