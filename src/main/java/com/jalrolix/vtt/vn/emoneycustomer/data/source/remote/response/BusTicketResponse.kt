/*
 * Models a bus ticket reply extending BaseResponse, where every field is declared non-null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

/**
 * transTime is a Long, while amounts such as balance stay strings.
 */
data class BusTicketResponse(
    val transId: String,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int,
    val balance: String,
    val transTime: Long,
    val token: String,
    val email: String,
    val license: String,
    val licenseKey: String,
    val success: Boolean
): BaseResponse()
