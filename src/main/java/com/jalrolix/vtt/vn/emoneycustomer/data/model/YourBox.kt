/*
 * Describes a box; isDiamond is true only when type is exactly the case-sensitive string DIAMOND.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class YourBox(
    val type: String,
    val amount: Long,
    var amountOpen: Int = 0,
    val limit: Long = 10
){
    fun isDiamond(): Boolean {
        return type == "DIAMOND"
    }
}
