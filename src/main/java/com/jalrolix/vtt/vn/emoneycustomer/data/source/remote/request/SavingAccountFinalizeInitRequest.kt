/*
 * Takes an account number that may be null and a required Int currency with no default.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class SavingAccountFinalizeInitRequest(
    val accountNumber: String?,
    val currency: Int
)
