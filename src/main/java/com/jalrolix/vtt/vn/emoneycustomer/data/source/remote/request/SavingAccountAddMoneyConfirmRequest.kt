/*
 * Holds a transaction id with its PIN and OTP, all non-null and fixed after construction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class SavingAccountAddMoneyConfirmRequest(
    val transId: String,
    val pin: String,
    val otp: String
)
