/*
 * Holds a group's numeric id, its string code and its Localizations name.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class TransactionCategory (
        val groupId: Int,
        val groupCode: String,
        val groupName: Localizations
)
