/*
 * Holds the reply to unlinking a bank account, including its error code and details; as a plain
 * class it gets no generated equals or copy.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

class UnlinkBankAccountResponse(
    val transId: String,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int,
    val balance: String,
    val transTime: Long,
    val errorCode: Int,
    val errorDetails: String,
    val tokenStatus: Int,
    val txDirection: Int
) : BaseResponse()
