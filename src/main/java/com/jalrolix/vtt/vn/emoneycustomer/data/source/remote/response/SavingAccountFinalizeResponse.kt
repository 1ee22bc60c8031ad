/*
 * Has the same fields and types as SavingAccountAddMoneyResponse and also extends
 * BaseTransactionResponse. interestRate and rollOverType may be null, and every other field is
 * non-null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RollOverType

data class SavingAccountFinalizeResponse(
    val accountNumber: String,
    val savingAccountBalance: String,
    val startDate:Long,
    val endDate: Long,
    val coreBankTransId: String,
    val interestRate: InterestRate?,
    val rollOverType: RollOverType?
    ): BaseTransactionResponse()
