/*
 * Server purpose entry; the name map defaults to empty when not supplied.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class PurposeBody(
        val id: String,
        val name: Map<String, String> = HashMap(),
        val code: String
)
