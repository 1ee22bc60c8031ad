/*
 * Holds a QR image encoded as Base64, plus BaseResponse fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class GetQrImageResponse (
    val qrBase64 : String
) : BaseResponse()
