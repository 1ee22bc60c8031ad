package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.v.a
import com.google.gson.v.c
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiBoxPrize

/**
 * Result of opening a box. The prizes list sits alongside whatever BaseResponse already carries.
 */
data class GamiOpenBoxResponse(
    @a
    @c("prizes")
    val prizes: List<GamiBoxPrize>
) : BaseResponse()
