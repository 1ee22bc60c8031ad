/*
 * Adds a required PIN string to a nullable account number and an Int currency.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class SavingAccountRecentTransactionRequest(
    val accountNumber: String?,
    val currency: Int,
    val pin:String
)
