/*
 * Groups an integer image, three display texts and an integer action type.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class OtherItem(
    val image: Int,
    val title: String, val description: String, val button: String, val actionType: Int
)
