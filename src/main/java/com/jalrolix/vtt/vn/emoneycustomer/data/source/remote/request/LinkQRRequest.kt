/*
 * Wraps one required, non-null QR code string in a BaseRequest subtype.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class LinkQRRequest(
    val qrCode: String
) : BaseRequest()
