/*
 * Amount travels as a String, and both fields may be omitted and default to null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class RedeemGemRequest(
    val amount: String? = null,
    val id: Long? = null
) : BaseRequest()
