/*
 * Holds the server's details for one payment step, read from JSON by Gson through the
 * @SerializedName keys. Nullable fields default to null, so any key missing from the reply simply
 * stays null. The time, amount and total fields are private and reach screens only through the
 * formatting helpers, which turn a missing time into null and a blank amount into "--".
 */
package com.jalrolix.vtt.vn.emoneycustomer.payment.model

import com.google.android.gms.common.util.Strings
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDateTime

data class LuckyAmountPaymentInfoResponse(
    @Expose
    @SerializedName("transId")
    val transId: String? = null,
    @Expose
    @SerializedName("requireOtp")
    val requireOtp: Int? = null,
    @Expose
    @SerializedName("transTime")
    private val transTime: Long? = null,
    @Expose
    @SerializedName("expiredOtp")
    val expiredOtp: Int? = null,
    @Expose
    @SerializedName("currency")
    val currency: Int? = null,
    @Expose
    @SerializedName("balance")
    private val balance: String? = null,
    @Expose
    @SerializedName("receiverMsisdn")
    val receiverMsisdn: String? = null,
    @Expose
    @SerializedName("fee")
    val fee: String? = null,
    @Expose
    @SerializedName("amount")
    private val amount: String? = null,
    @Expose
    @SerializedName("discount")
    val discount: String? = null,
    @Expose
    @SerializedName("totalAmount")
    private val totalAmount: String? = null,
    @Expose
    @SerializedName("serviceCode")
    private val serviceCode: String? = null,
    @Expose
    @SerializedName("commission")
    val commission: String? = null,
    @Expose
    @SerializedName("pin")
    private val pin: String? = null
): BaseResponse() {
    /**
     * Null when transTime is null, because the safe call skips formatDateTime entirely; otherwise
     * it formats on each read, with no caching.
     */
    val transTimeFormat
        get() = transTime?.formatDateTime()

    /**
     * Shows "--" whenever Strings.isEmptyOrWhitespace(amount) is true, so the amount is never handed to NumberFormatter in
     * that case.
     */
    fun amountFormatText(): String = if (Strings.isEmptyOrWhitespace(amount)) "--" else NumberFormatter.formatNumber(amount)

    /**
     * Same rule as amountFormatText but for totalAmount: null, empty or whitespace-only text gives
     * "--".
     */
    fun totalAmountFormatText(): String =
        if (Strings.isEmptyOrWhitespace(totalAmount)) "--" else NumberFormatter.formatNumber(totalAmount)
}
