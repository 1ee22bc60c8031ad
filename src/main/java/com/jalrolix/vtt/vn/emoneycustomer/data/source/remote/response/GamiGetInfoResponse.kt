/*
 * Gson-mapped response wrapping one nested UserInfo with the player's name, avatar, gem and
 * diamond balances, box counts, an optional share popup, first-tour flag and ranking notices. The
 * two derived string properties format the gem and diamond totals for display.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiShareInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTopRank

data class GamiGetInfoResponse(
    @SerializedName("userInfo") @Expose
    val userInfo: UserInfo
) : BaseResponse() {

    data class UserInfo(
        @SerializedName("displayName") @Expose
        val displayName: String,

        @SerializedName("avatarUrl") @Expose
        val avatarUrl: String,

        @SerializedName("gem") @Expose
        val gem: Long,

        @SerializedName("diamond") @Expose
        val diamond: Long,

        @SerializedName("diamondBox") @Expose
        val diamondBox: Long,

        @SerializedName("gemBox") @Expose
        val gemBox: Long,

        @SerializedName("continuousOpenBox") @Expose
        val continuousOpenBox: Long,

        @SerializedName("sharePopup") @Expose
        val sharePopup: GamiShareInfo?,

        @SerializedName("isFirstTour") @Expose
        val isFirstTour: Boolean?,

        @SerializedName("notifyLbs") @Expose
        val notifyLbs: List<GamiTopRank>?
    ) {
        /**
         * The "%,d" pattern groups digits with the default locale's separator. Replacing "." with
         * "," shows 1234567 as "1,234,567" even where that locale groups with periods.
         */
        val diamondStr: String
            get() = String.format("%,d", diamond).replace(".", ",")

        val gemStr: String
            get() = String.format("%,d", gem)
                .replace(".", ",")
    }
}
