/*
 * Holds three required strings: a transaction id, a one-time code and the new PIN.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class ResetPinRequest(
    val transId: String,
    val otp: String,
    val newPin: String
)
