/*
 * Holds one program's identifiers, display text and prizes. Only icon and shortDesc are optional
 * and default to null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class ProgramInfo(
    val programID: Long,
    val programCode: String,
    val icon: String? = null,
    val title: String,
    val shortDesc: String? = null,
    val description: String,
    val listPrizes: List<Any>
)
