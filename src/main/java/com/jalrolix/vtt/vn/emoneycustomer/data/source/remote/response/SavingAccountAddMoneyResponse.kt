/*
 * Extends BaseTransactionResponse with saving-account data: account number, balance as a String,
 * start and end as Long values, and a core bank transaction id. Only interestRate and rollOverType
 * are nullable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RollOverType

data class SavingAccountAddMoneyResponse(
    val accountNumber: String,
    val savingAccountBalance: String,
    val startDate:Long,
    val endDate:Long,
    val coreBankTransId: String,
    val interestRate: InterestRate?,
    val rollOverType: RollOverType?
) : BaseTransactionResponse()
