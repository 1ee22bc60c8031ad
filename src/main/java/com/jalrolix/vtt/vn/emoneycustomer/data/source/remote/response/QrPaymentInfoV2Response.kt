/*
 * Maps a QR payment JSON reply by key into fields on top of BaseTransactionResponse; the sender,
 * receiver, content and bank fields may be null, while the amount is kept as raw text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.android.gms.common.util.Strings
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter

data class QrPaymentInfoV2Response(
    @Expose
    @SerializedName("transAmount")
    var transAmount: String = "",
    @Expose
    @SerializedName("senderMsisdn")
    val senderMsisdn: String?,
    @Expose
    @SerializedName("receiverMsisdn")
    val receiverMsisdn: String?,
    @Expose
    @SerializedName("receiverName")
    val receiverName: String?,
    @Expose
    @SerializedName("content")
    val content: String?,
    @Expose
    @SerializedName("bank")
    val bank: String?,
) : BaseTransactionResponse() {
    /**
     * Uses Strings.isEmptyOrWhitespace, so "" or "   " shows "--"; any other text, such as
     * "150000", is passed as is to NumberFormatter.formatNumber.
     */
    fun transAmountFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(transAmount)) {
            "--"
        } else {
            NumberFormatter.formatNumber(transAmount)
        }
    }
}
