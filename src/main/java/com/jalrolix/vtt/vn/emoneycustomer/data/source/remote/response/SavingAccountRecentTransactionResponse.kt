/*
 * Carries a transaction id, an account number and that account's recent saving transactions, all
 * non-null, as a Serializable base response.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountRecentTransactions
import java.io.Serializable

data class SavingAccountRecentTransactionResponse(
    val transId: String,
    val accountNumber: String,
    val transactions: List<SavingAccountRecentTransactions>
) : BaseResponse(), Serializable
