/*
 * Keeps currency as an Int code and amount as a String; every field is required.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class SavingAccountAddMoneyInitRequest(
    val currency: Int,
    val accountNumber: String,
    val amount: String
)
