/*
 * Paged request for one week's Gami leaderboard, selected by weekId.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class GamiWeekLeaderBoardRequest(
    val weekId: Long,
    val page: Int,
    val pageSize: Int
)
