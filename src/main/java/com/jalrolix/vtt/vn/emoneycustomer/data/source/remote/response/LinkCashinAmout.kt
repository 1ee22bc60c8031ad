/*
 * Wraps one non-null content string taken from a response.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class LinkCashinAmout(
    val content: String
)
