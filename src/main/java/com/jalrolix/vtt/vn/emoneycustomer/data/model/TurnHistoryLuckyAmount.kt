/*
 * Holds four strings: title, image, receive date and value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class TurnHistoryLuckyAmount(
        val title: String,
        val image: String,
        val receiveDate: String,
        val value: String
)
