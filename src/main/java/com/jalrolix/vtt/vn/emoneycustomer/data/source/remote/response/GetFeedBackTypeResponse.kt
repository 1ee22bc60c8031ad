/*
 * A transaction response holding ComplaintType entries read from the JSON key listComType. The
 * list may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ComplaintType

data class GetFeedBackTypeResponse(
    @Expose @SerializedName("listComType")
    val listComType: List<ComplaintType>?
) : BaseTransactionResponse()
