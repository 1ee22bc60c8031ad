/*
 * Holds a QR code, the received amount as a Double, an integer currency code and content; every
 * field is a mutable var.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class CrossboderTransferInfoRequest(
        var qrCode: String,
        var receivedAmount: Double,
        var currencyTransfer: Int,
        var content: String
) : BaseRequest()
