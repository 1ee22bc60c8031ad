/*
 * Bundles OTP flags, currency, feature info, configurations, recent transactions and local banks
 * in one reply. Being Serializable, its Configuration, Transaction and LocalBank contents must
 * also be serializable for Java serialization to succeed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Configuration
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import java.io.Serializable

data class RecentTransactionResponse(
    val requireOtp:Int=0,
    val expiredOtp:Int=0,
    val currency:Int=0,
    val featureInfo: String = "",
    val configurations: Configuration?,
    val recentTrans: List<Transaction>?,
    val localBanks: List<LocalBank>?) : BaseResponse(),Serializable
