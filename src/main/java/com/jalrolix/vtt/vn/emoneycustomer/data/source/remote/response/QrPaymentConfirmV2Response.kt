/*
 * Carries a confirmed QR payment's amount, sender and receiver numbers, receiver name, content and
 * bank. Gson maps each field by an identical serialized name, and the class adds a display form of
 * the amount.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.android.gms.common.util.Strings
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter

data class QrPaymentConfirmV2Response(
    @SerializedName("transAmount")
    @Expose
    var transAmount: String = "",

    @SerializedName("senderMsisdn")
    @Expose
    val senderMsisdn: String?,

    @SerializedName("receiverMsisdn")
    @Expose
    val receiverMsisdn: String?,

    @SerializedName("receiverName")
    @Expose
    val receiverName: String?,

    @SerializedName("content")
    @Expose
    val content: String?,

    @SerializedName("bank")
    @Expose
    val bank: String?

) : BaseTransactionResponse() {
    /**
     * Returns "--" when Strings.isEmptyOrWhitespace(transAmount) holds, and otherwise NumberFormatter's text.
     */
    fun transAmountFormatText(): String {
        // A value such as "  " also yields "--", so the formatter only receives amounts that
        // contain non-whitespace text.
        return if (Strings.isEmptyOrWhitespace(transAmount)) "--"
        else NumberFormatter.formatNumber(transAmount)
    }
}
