/*
 * Holds one promotion record as Gson reads it from JSON, with each property bound by
 * @SerializedName to the JSON key of the same name. @Expose marks every property for inclusion
 * when Gson is set to skip unannotated fields. All properties are nullable and have no defaults,
 * so a key missing from the payload ends up as null and callers must check before use. Flags such
 * as isHot, isTop and status stay Int rather than Boolean, and the three times stay raw Long
 * values.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Being a data class gives value equality, copy and toString over all 21 properties.
 */
data class RegisterPromotion(
    @Expose
    @SerializedName("promotionId")
    val promotionId: Long?,
    @Expose
    @SerializedName("promotionGroupId")
    val promotionGroupId: Long?,
    @Expose
    @SerializedName("languageCode")
    val languageCode: String?,
    @Expose
    @SerializedName("promotionCode")
    val promotionCode: String?,
    @Expose
    @SerializedName("title")
    val title: String?,
    @Expose
    @SerializedName("contentType")
    val contentType: Int?,
    @Expose
    @SerializedName("shortContent")
    val shortContent: String?,
    @Expose
    @SerializedName("fullContent")
    val fullContent: String?,
    @Expose
    @SerializedName("avatarImgPath")
    val avatarImgPath: String?,
    @Expose
    @SerializedName("isHot")
    val isHot: Int?,
    @Expose
    @SerializedName("isTop")
    val isTop: Int?,
    @Expose
    @SerializedName("status")
    val status: Int?,
    @Expose
    @SerializedName("startTime")
    val startTime: Long?,
    @Expose
    @SerializedName("endTime")
    val endTime: Long?,
    @Expose
    @SerializedName("createTime")
    val createTime: Long?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("promotionType")
    val promotionType: String?,
    @Expose
    @SerializedName("ordinal")
    val ordinal: Int?,
    @Expose
    @SerializedName("section")
    val section: String?,
    @Expose
    @SerializedName("url")
    val url: String?,
    @Expose
    @SerializedName("type")
    val type: String?
)
