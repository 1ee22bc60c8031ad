/*
 * Holds saving account details from the server: nullable interest rate, roll-over type and account
 * number, plus non-null start and end dates, on a base transaction response.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RollOverType

data class SavingAccountInfoResponse(
    val interestRate: InterestRate?,
    val rollOverType: RollOverType?,
    val accountNumber: String?,
    val startDate: Long,
    val endDate: Long
) : BaseTransactionResponse()
