/*
 * Holds one auto-renew package's display fields, plus a mutable isSpan flag that isChange flips on
 * each call.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class AutoRenew(
    val bestSeller: Int?=null,
    val status: Int?=null,
    val name:String?=null,
    val description:String?=null,
    var isSpan: Boolean = false,
    val packageCode:String?=null,
    val cycle:Int?=null
) {
    fun isChange() {
        isSpan = !isSpan
    }
}
