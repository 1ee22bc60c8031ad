package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

/**
 * A plain class, so equality is by reference, not by qrCode.
 */
class QrCodeDataRequest(
    val qrCode: String) : BaseRequest()
