/*
 * Pairs an amount string with a selection flag that starts false.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class NumberAmount(
    val num: String,
    var isSelected: Boolean = false
)
