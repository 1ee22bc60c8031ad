/*
 * Formats a badge count, so 150 becomes "99+" and 99 stays "99".
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.utils

fun Int.toNumberBadge(): String {
    return if (this > 99) {
        "99+"
    } else {
        toString()
    }
}
