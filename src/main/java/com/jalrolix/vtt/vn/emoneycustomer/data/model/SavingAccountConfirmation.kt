/*
 * Carries the details of a saving account transaction awaiting confirmation, adding its fields to
 * BaseTransactionResponse. Start and end dates arrive as Long values and become display text only
 * when asked for, through formatDate.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDate

data class SavingAccountConfirmation(
    val term: String? = "",
    val rollOverType: String? = "",
    val transactionType: String,
    val savingAccountNumber: String? = "",
    val savingAccount: SavingAccount? = null,

    @SerializedName(alternate = ["rollOverType", "interestType"], value = "rollOver")
    val interestType: RollOverType?,
    val interestRate: InterestRate?,
    val startDate: Long,
    val endDate: Long
) : BaseTransactionResponse() {
    /**
     * The text is formatted again on each call, and nothing is cached.
     */
    fun endDateText(): String {
        return formatDate(endDate)
    }
    fun startDateText(): String{
        return formatDate(startDate)
    }
}
