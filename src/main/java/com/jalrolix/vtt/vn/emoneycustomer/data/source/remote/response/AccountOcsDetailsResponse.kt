/*
 * Gson-mapped response carrying a nullable list of possibly null AccountOcsDetail entries, plus
 * the fields inherited from BaseTransactionResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountOcsDetail

data class AccountOcsDetailsResponse(
    @SerializedName("accountOcsDetails")
    @Expose
    val accountOcsDetails: List<AccountOcsDetail?>?
) : BaseTransactionResponse()
