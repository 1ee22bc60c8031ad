/*
 * Groups a transaction id, PIN and OTP string into one immutable value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class OpenSavingAccountConfirmRequest(val transId: String, val pin: String, val otp: String)
