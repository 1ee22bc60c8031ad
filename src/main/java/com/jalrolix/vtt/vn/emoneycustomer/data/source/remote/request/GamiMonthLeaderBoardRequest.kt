/*
 * Month id plus page and pageSize paging values, with no Gson annotations.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class GamiMonthLeaderBoardRequest(
    val monthId : Long,
    val page: Int,
    val pageSize : Int
)
