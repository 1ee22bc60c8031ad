/*
 * Carries msisdn, transaction id and OTP to confirm a device change; none nullable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class ChangeDeviceConfirmOtpRequest(val msisdn: String, val transId: String, val otp: String)
