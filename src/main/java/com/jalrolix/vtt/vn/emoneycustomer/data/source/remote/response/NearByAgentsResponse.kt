package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.NearByAgents

/**
 * The agents around a position, nearest first; null when the reply lists none.
 */
data class NearByAgentsResponse(
    val agents: List<NearByAgents>?
) : BaseResponse()
