/*
 * Gson model for a redeem reply giving the reward's name, image link and numeric type code, plus
 * BaseResponse fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GamiRedeemResponse(
    @Expose
    @SerializedName("nameReward")
    val nameReward: String,
    @Expose
    @SerializedName("linkImage")
    val linkImage: String,
    @Expose
    @SerializedName("typeReward")
    val typeReward: Int /*Loại của phần thưởng*/
) : BaseResponse()
