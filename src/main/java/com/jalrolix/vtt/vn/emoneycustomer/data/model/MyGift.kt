/*
 * Gson model for one gift or promotion entry, read from the JSON keys named in each
 * SerializedName. Every field is nullable, so a missing key leaves it null rather than failing.
 * The only derived value is expiredDateStr, which turns the expiry timestamp into text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDate

data class MyGift(
        @SerializedName("title")
        @Expose
        val title: String?,
        @SerializedName("shortContent")
        @Expose
        val shortContent: String?,
        @SerializedName("createTime")
        @Expose
        val createTime: Long?,
        @SerializedName("fullContent")
        @Expose
        val fullContent: String?,
        @SerializedName("contentType")
        @Expose
        val contentType: Long?,
        @SerializedName("banners")
        @Expose
        val banners: List<String>?,
        @SerializedName("isRedeemed")
        @Expose
        val isRedeemed: Int?,
        @SerializedName("expiredDate")
        @Expose
        val expiredDate: Long?,
        @SerializedName("promotionType")
        @Expose
        val promotionType: String?,
        @SerializedName("promotionDetailData")
        @Expose
        val promotionDetailData: RegisterPromotion?
) {
    /**
     * Recomputed on every read. It gives an empty string when expiredDate is null, so views can
     * show it without a null check.
     */
    val expiredDateStr: String
        get() = expiredDate?.formatDate() ?: ""
}
