package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

/**
 * Class mô tả đối số input của API
 */
data class TransferQrCrossborderRequest(
    /** Mã giao dịch */
    val transId: String,
    /** Loại tiền */
    val currencyTransfer: Int,
    /** Mã otp */
    val otp: String,
    /** Mã pin */
    val pin: String
) : BaseRequest()
