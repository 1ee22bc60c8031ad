/*
 * Maps each telecom group's type to its telecom list.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TelecomList

data class TelecomListResponse (
    val telecomList: List<TelecomList>?
) {
    fun asMap(): Map<String, List<Telecom>> {
        val map = mutableMapOf<String, List<Telecom>>()
        this.telecomList?.run {
            forEach {
                // Null lists are skipped; a null telecomList gives an empty map.
                if (it.list == null) return@forEach
                // A repeated type keeps only the last group's list.
                map[it.type!!] = it.list
            }
        }
        return map
    }
}
