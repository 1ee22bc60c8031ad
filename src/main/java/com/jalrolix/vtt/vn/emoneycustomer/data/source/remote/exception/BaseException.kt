/*
 * Unchecked exception carrying a code, description, action and level; messageText never returns
 * null, and level 2 counts as severe.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception

class BaseException(errorMessage: String) : RuntimeException(errorMessage) {

    var errorCode = 0
    var errorDescription = ""
    var errorAction = ""
    var errorLevel = 1

    val messageText: String get() = message ?: ""

    val isSevere: Boolean get() = errorLevel == 2
}
