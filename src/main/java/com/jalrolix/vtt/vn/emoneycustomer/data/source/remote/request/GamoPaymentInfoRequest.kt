/*
 * Gamo payment-info request; only quantity, a String, is non-null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class GamoPaymentInfoRequest(
    val providerCode: String?,
    val gamoGamePackageCode: String?,
    val quantity: String,
    val pin: String?,
)
