package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

/**
 * The caller's own wallet QR: the image as base64 (qrBase64) and the QR text it encodes (qrCode).
 */
data class MyQrImageResponse(
    val qrBase64: String?,
    val qrCode: String?
) : BaseResponse()
