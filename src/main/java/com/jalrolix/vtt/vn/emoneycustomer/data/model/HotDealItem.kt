/*
 * Holds a deal's title and image URL, both non-null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class HotDealItem(
    val title: String,
    val imageURL: String
)
