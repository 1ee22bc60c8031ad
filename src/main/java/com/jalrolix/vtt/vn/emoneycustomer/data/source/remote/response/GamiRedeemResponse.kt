package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.v.a
import com.google.gson.v.c

/**
 * Reward details returned after a redeem. All three fields are declared non-null.
 */
data class GamiRedeemResponse(
    @a
    @c("nameReward")
    val nameReward: String,
    @a
    @c("linkImage")
    val linkImage: String,
    @a
    @c("typeReward")
    val typeReward: Int /*Loại của phần thưởng*/
) : BaseResponse()
