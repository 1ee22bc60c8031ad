/*
 * Maps one automatic payment record from JSON and formats its advance amount for display.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AutoPaymentDetail (
        @Expose @SerializedName("id") val id: Long,
        @Expose @SerializedName("paymentAccount") val paymentAccount: String,
        @Expose @SerializedName("reasonDesc") val reasonDesc: String,
        @Expose @SerializedName("contractName") val contractName: String,
        @Expose @SerializedName("payAdvance") val payAdvance: Double
) {
    /**
     * Appends " USD" to the Double's default text, so 12.5 gives "12.5 USD" and 10 gives "10.0
     * USD".
     */
    fun getFormattedPayAdvance(): String {
        return "$payAdvance USD"
    }
}
