/*
 * Gson model holding optional gem and diamond lists of localized Content entries plus their
 * totals, and every field is nullable, so absent keys stay null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * totalGems parses as a number but totalDiamonds as a string, so the two totals need different
 * handling.
 */
data class GamiShareInfo(
    @Expose
    @SerializedName("gem")
    val gem: List<Content>?,
    @Expose
    @SerializedName("totalGems")
    val totalGems: Long?,
    @Expose
    @SerializedName("diamond")
    val diamond: List<Content>?,
    @Expose
    @SerializedName("totalDiamonds")
    val totalDiamonds: String?,
) {
    /**
     * One text in four language variants plus a type tag, any of which may be null.
     */
    data class Content(
        @Expose
        @SerializedName("content_vi")
        val content_vi: String?,
        @Expose
        @SerializedName("content_en")
        val content_en: String?,
        @Expose
        @SerializedName("content_zh")
        val content_zh: String?,
        @Expose
        @SerializedName("content_kh")
        val content_kh: String?,
        @Expose
        @SerializedName("type")
        val type: String?,
    )
}
