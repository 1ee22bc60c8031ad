/*
 * Pairs a required bank name with an image URL that may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class LinkNewBank(
    val imageUrl: String?,
    val name: String
)
