/*
 * Has the same fields as the finalize-init request: a nullable account number and a required Int
 * currency.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class SavingAccountInfoRequest(
    val accountNumber: String?,
    val currency: Int
)
