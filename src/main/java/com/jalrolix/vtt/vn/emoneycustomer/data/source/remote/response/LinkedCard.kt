/*
 * Holds five required text fields for one card and compares by value as a data class.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class LinkedCard(
    val logoImage: String,
    val name: String,
    val numberCard: String,
    val expiry: String,
    val date: String
)
