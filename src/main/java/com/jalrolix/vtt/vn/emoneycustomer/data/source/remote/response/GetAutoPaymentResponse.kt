/*
 * A response holding AutoPaymentDetail entries from the JSON key autoPayments. The list may be
 * null when that key is absent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoPaymentDetail

data class GetAutoPaymentResponse(
    @Expose @SerializedName("autoPayments")
    val autoPayments: List<AutoPaymentDetail>?
) : BaseResponse()
