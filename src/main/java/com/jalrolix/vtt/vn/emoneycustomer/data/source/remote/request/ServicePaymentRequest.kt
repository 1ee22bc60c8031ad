/*
 * Payment confirmation carrying otp, pin and transId; unlike its neighbours, it extends nothing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class ServicePaymentRequest(val otp: String, val pin: String, val transId: String)
