/*
 * Single-field request with a nullable category, declared without the BaseRequest parent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class RecentTransactionRequest(val category: String?)
