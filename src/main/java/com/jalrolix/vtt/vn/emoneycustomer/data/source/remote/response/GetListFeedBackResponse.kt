/*
 * A transaction response holding ComplaintHistory entries read from the JSON key
 * listComplaintHistory. The list may be null if that key is missing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ComplaintHistory

data class GetListFeedBackResponse(
    @Expose @SerializedName("listComplaintHistory")
    val listComplaintHistory: List<ComplaintHistory>?
) : BaseTransactionResponse()
