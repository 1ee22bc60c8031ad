/*
 * Has the same shape as the add-money confirm request: transaction id, PIN and OTP strings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class SavingAccountFinalizeConfirmRequest(
    val transId: String,
    val pin: String,
    val otp: String
)
