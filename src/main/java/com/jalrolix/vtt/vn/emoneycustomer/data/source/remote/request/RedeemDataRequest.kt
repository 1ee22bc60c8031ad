/*
 * Not a data class, so equals compares references; both fields default to null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

class RedeemDataRequest(
    val packageCode: String? = null,
    val id: Long? = null
) : BaseRequest()
