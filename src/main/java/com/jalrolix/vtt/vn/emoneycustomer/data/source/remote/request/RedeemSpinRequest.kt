/*
 * Not a data class; id and spinAmount are nullable Strings that default to null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

class RedeemSpinRequest(
    val id: String? = null,
    val spinAmount: String? = null
) : BaseRequest()
