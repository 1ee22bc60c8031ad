/*
 * Groups a named, ordered list of Game entries with its own status.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class GameGroup(
    val gameList: List<Game>,
    val groupName: String,
    val id: Int,
    val ordinal: Int,
    val status: Int
)
