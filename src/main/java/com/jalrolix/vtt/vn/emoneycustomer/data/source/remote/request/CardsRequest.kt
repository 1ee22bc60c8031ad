/*
 * Holds a single nullable id for a cards request, with no default.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class CardsRequest(
    val id: String?
)
