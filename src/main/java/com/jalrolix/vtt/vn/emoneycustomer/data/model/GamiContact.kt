/*
 * Pairs a contact's name and phone with a mutable share amount and selection flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class GamiContact(
    val name: String,
    val phoneNumber: String,
    var amountShare: Int = 0,
    var isChecked: Boolean = false
) {
    fun getAmountShareStr() = amountShare.toString()

}
