/*
 * Wraps a charge-history reply, turning the server's list of charges into ChargeHistory items.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ChargeHistory

/**
 * Gson fills listChargeHistory from the JSON key accountChargeDetails rather than from the
 * property name.
 */
data class ChargeHistoryResponse(
    @Expose
    @SerializedName("accountChargeDetails")
    val listChargeHistory: List<ChargeHistory>
) : BaseTransactionResponse()
