/*
 * Groups mutable ItemPackageTurn entries under a program code and a turn type code.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class PackageTurn (
    val programCode: String,
    val turnTypeCode: String,
    val items: MutableList<ItemPackageTurn>
)
