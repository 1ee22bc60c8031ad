/*
 * Response grouping interest rates, roll-over types, saving accounts and information and terms
 * URLs, plus the status, code and message from BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RollOverType
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccount

data class AllSavingAccountInfoResponse(
    val rates: List<InterestRate>,
    val rollOvers: List<RollOverType>,
    val accounts: List<SavingAccount>,
    val informationUrl: String,
    val termOfUseUrl: String
) : BaseResponse()
