/*
 * Pairs the PIN with an integer OTP type for an OTP change.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class ChangeOtpRequest(val pin: String, val otpType: Int)
