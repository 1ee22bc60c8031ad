/*
 * Requests a QR image; every field is a string except currency, which is a nullable Int.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class GetQRImageRequest(
    val qrCode: String,
    val name: String,
    val msisdn: String,
    val amount: String,
    val currency: Int?
) : BaseRequest()
