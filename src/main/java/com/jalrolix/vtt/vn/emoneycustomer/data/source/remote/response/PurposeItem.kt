/*
 * Simple id-and-name pair describing a single purpose.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class PurposeItem(
        val id: String,
        val name: String
)
