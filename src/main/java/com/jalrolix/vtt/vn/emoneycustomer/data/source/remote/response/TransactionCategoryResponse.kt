/*
 * Server reply carrying the transaction category list along with BaseResponse fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionCategory

data class TransactionCategoryResponse(
    val categories: List<TransactionCategory>
) : BaseResponse()
