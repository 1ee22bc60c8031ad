/*
 * Holds currency, term and rollover as integer codes, while the amount is a string.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class OpenSavingAccountInitRequest(
    val currency: Int,
    val termDuration: Int,
    val rollOverType: Int,
    val amount: String,
    val pin: String
)
