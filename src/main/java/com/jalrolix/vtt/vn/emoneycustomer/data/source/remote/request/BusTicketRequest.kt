/*
 * Holds bus ticket payment fields; all have defaults, and amount defaults to the string "0".
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class BusTicketRequest(
    val pin: String = "",
    val currency: Int = 0,
    val qrCode: String = "",
    val amount: String = "0",
    val content: String = ""
)
