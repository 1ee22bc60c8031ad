/*
 * Pairs a date string with TransactionHistory entries; as a plain class, it compares by identity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

class TransactionHistoryGroupByDate(
        val date: String,
        val transactionHistoryList: List<TransactionHistory>
)
