/*
 * Payment info request whose service code defaults to DRAGONBUYTICKET; amount defaults to an empty
 * string, not "0".
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class LuckyDragonGetPaymentInfoRequest(
    val pin: String = "",
    val currency: Int = 0,
    val paymentCode: String = "",
    val serviceCode: String = "DRAGONBUYTICKET",
    val amount: String = ""
)
