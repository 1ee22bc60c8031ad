/*
 * Holds the result shown after a saving account transaction succeeds, keeping amounts as raw
 * strings and dates as Long values. Each FormatText method returns the placeholder "--" when its
 * source is null, empty or only whitespace. Otherwise it passes the value to
 * NumberFormatter.formatNumber or to formatDate. Callers read these methods for display rather
 * than the raw fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDate

data class SavingAccountSuccess(
    val tid: String? = "",
    val accountName: String? = "",
    val msisdn: String? = "",
    val savingAmount: String? = "",
    val fee: String? = "",
    val savingAccountNumber: String? = "",
    val term: String? = "",
    val rollOverType: String? = "",
    val balance: String? = null,
    val currency: Int,
    val addedAmount: String? = "",
    val receivesAmount: String? = "",
    val transactionType: String,
    val startDate: Long,
    val endDate: Long,
    val totalAmount: String? = ""
) {

    /**
     * Strings.isEmptyOrWhitespace treats null as empty, so a balance of null or "  " yields "--"
     * and NumberFormatter never receives a blank value.
     */
    fun balanceFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(
                balance
            )
        ) "--" else NumberFormatter.formatNumber(
            balance
        )
    }

    fun savingAmountFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(
                savingAmount
            )
        ) "--" else NumberFormatter.formatNumber(
            savingAmount
        )
    }

    fun feeFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(fee)) "--" else NumberFormatter.formatNumber(
            fee
        )
    }

    /**
     * Dates are never null, so "--" appears only when formatDate itself returns blank text, and
     * formatDate runs twice when it does not.
     */
    fun startDateFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(
                formatDate(startDate)
            )
        ) "--" else formatDate(startDate)
    }

    fun endDateFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(formatDate(endDate))) "--" else formatDate(
            endDate
        )
    }

    /**
     * totalAmount and addedAmount follow the same null-or-blank rule as balance.
     */
    fun totalAmountFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(
                totalAmount
            )
        ) "--" else NumberFormatter.formatNumber(
            totalAmount
        )
    }

    fun addedAmountFormatText(): String {
        return if (Strings.isEmptyOrWhitespace(
                addedAmount
            )
        ) "--" else NumberFormatter.formatNumber(
            addedAmount
        )
    }
}
