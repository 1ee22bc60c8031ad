/*
 * Describes one recent saving account transaction and turns its stored Long date and Double amount
 * into display text on demand.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatCurrency
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDate
import java.io.Serializable

data class SavingAccountRecentTransactions(
    val transDate: Long,
    val amount: Double,
    val currency: Int,
    val type: Int
) : Serializable {
    /**
     * Returns formatted amount with currency
     */
    fun amountText(): String {
        // The Int currency code goes to formatCurrency unchanged, together with the raw amount.
        return formatCurrency(amount, currency)
    }

    /**
     * Returns formatted date
     */
    fun dateText(): String {
        return formatDate(transDate)
    }
}
