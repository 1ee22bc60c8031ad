/*
 * Holds a card's name, text content and a background string.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class InformCard(
    val name: String,
    val content: String,
    val background:String
)
