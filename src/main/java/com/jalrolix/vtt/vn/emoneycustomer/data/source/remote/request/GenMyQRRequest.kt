/*
 * Request to generate the user's QR that extends BaseRequest with three required strings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class GenMyQRRequest(
    val qrCode: String,
    val name: String,
    val msisdn: String
) : BaseRequest()
