/*
 * Login credentials: MSISDN and PIN are required, while OTP may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class LoginRequest(
    val msisdn: String,
    val pin: String,
    val otp: String?
)
