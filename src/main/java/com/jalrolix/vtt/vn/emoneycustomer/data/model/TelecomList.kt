/*
 * Holds an optional type string and an optional Telecom list.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class TelecomList(
        val type: String?,
        val list: List<Telecom>?
)
