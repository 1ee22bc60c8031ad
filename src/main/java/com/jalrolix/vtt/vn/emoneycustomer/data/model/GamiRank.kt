/*
 * Gson-mapped leaderboard entry whose two computed properties turn gem and rank into display
 * strings on each read.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GamiRank(
    @Expose
    @SerializedName("userId")
    val userId: String,
    @Expose
    @SerializedName("gem")
    val gem: Long,
    @Expose
    @SerializedName("msisdn")
    val msisdn: String,
    @Expose
    @SerializedName("displayName")
    val displayName: String,
    @Expose
    @SerializedName("avatarUrl")
    val avatarUrl: String,
    @Expose
    @SerializedName("rank")
    var rank: Int
) {
    /**
     * %,d groups digits by the default locale, then dots become commas, so 1234567 shows as
     * 1,234,567 under either convention.
     */
    val gemStr
        get() = String.format("%,d", gem).replace(".", ",")

    val rankStr get() = rank.toString()
}
