/*
 * Gift describes a promotion prize as parsed by Gson, with @SerializedName tying each property to
 * its JSON key and @Expose marking it for builders that exclude unexposed fields. Every property
 * is nullable with a null default, so absent keys leave nulls. redeemDate and phoneNumberReceiver
 * are typed Any?, so Gson picks their runtime type. Serializable lets instances go through Java
 * serialization.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

data class Gift(
    @SerializedName("promotionPrizeId")
    @Expose
    val promotionPrizeId: Int? = null,
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("validity")
    @Expose
    val validity: Int? = null,
    @SerializedName("status")
    @Expose
    val status: Int? = null,
    @SerializedName("value")
    @Expose
    val value: Double? = null,
    @SerializedName("description")
    @Expose
    val description: String? = null,
    @SerializedName("unit")
    @Expose
    val unit: String? = null,
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("program")
    @Expose
    val program: String? = null,
    @SerializedName("promotionPrizeAccountId")
    @Expose
    val promotionPrizeAccountId: Int? = null,
    @SerializedName("expireDate")
    @Expose
    val expireDate: Long? = null,
    @SerializedName("phoneNo")
    @Expose
    val phoneNo: String? = null,
    @SerializedName("redeem")
    @Expose
    val redeem: Int? = null,
    @SerializedName("redeemDate")
    @Expose
    val redeemDate: Any? = null,
    @SerializedName("phoneNumberReceiver")
    @Expose
    val phoneNumberReceiver: Any? = null,
    @SerializedName("image")
    @Expose
    val image: String? = null,
    @SerializedName("tid")
    @Expose
    val tid: String? = null
) : Serializable {
    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone.
     */
    fun formatExpiredDate(): String {
        // expireDate is read as epoch milliseconds, and null falls back to 0, which prints
        // 01/01/1970 in time zones at or east of UTC.
        return SimpleDateFormat("dd/MM/yyyy").format(Date(expireDate ?: 0))
    }
}
