package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

/**
 * A plain class, so two instances with the same qrCode are not equal.
 */
class QrAddVoucherRequest(
    val qrCode: String) : BaseRequest()
