/*
 * Holds the payment details Gson reads from the server reply for a Gami payment and turns them
 * into display text. Each money string is passed to NumberFormatter.formatNumber unless it is
 * blank, and transTime is passed to formatDateTime. Callers read the raw fields for logic and call
 * the format methods for screen text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.android.gms.common.util.Strings
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDateTime

/**
 * Only requireOtp, transTime, expiredOtp and pin are var, so they can be changed after parsing;
 * all other fields stay as parsed.
 */
data class GamiGetPaymentInfoResponse(
    @SerializedName("transId") @Expose val transId: String?,
    @SerializedName("requireOtp") @Expose var requireOtp: Int?,
    @SerializedName("transTime") @Expose var transTime: Long?,
    @SerializedName("expiredOtp") @Expose var expiredOtp: Int?,
    @SerializedName("currency") @Expose val currency: Int?,
    @SerializedName("balance") @Expose val balance: String?,
    @SerializedName("senderMsisdn") @Expose val senderMsisdn: String?,
    @SerializedName("fee") @Expose val fee: String?,
    @SerializedName("amount") @Expose val amount: String?,
    @SerializedName("discount") @Expose val discount: String?,
    @SerializedName("totalAmount") @Expose val totalAmount: String?,
    @SerializedName("serviceCode") @Expose val serviceCode: String?,
    @SerializedName("commission") @Expose val commission: String?,
    @SerializedName("pin") @Expose var pin: String? = "",
):BaseResponse(){

    /**
     * An amount that is empty or only whitespace shows the "--" placeholder instead of being
     * formatted.
     */
    fun amountFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(amount)) "--" else NumberFormatter.formatNumber(amount)
    }

    fun balanceFormatText(): String{
        return if(Strings.isEmptyOrWhitespace(balance)) "--" else NumberFormatter.formatNumber(balance)
    }

    /**
     * Unlike the other amounts, a blank discount shows "0" rather than "--", so it reads as no
     * discount.
     */
    fun disCountFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(discount)) "0" else NumberFormatter.formatNumber(discount)
    }

    fun feeFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(fee)) "--" else NumberFormatter.formatNumber(fee)
    }

    /**
     * The let block returns the formatted time, so the "?: return null" branch runs only when
     * transTime is null; callers must handle null.
     */
    fun getTransTimeFormat(): String? {
        transTime?.let {
            return formatDateTime(it)
        } ?: return null
    }

    fun totalAmountFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(totalAmount)) "--" else NumberFormatter.formatNumber(
            totalAmount
        )
    }


}
