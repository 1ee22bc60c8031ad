/*
 * Holds one registration record parsed from JSON by Gson. Each constructor property is bound to
 * the JSON key named in its SerializedName, and the nested regHis array maps to RegHi entries.
 * Every property is nullable, so a key missing from the JSON leaves null rather than failing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson fills these fields by reflection rather than through
 * this constructor. Defaults such as followFtthReq = false therefore hold only for objects built
 * in Kotlin code. Properties typed Any? take whatever JSON value arrives, such as a String, a
 * Double or a map.
 */
data class RegisterInfo(
        @Expose @SerializedName("address") val address: String?,
        @Expose @SerializedName("customerMail") val customerMail: Any? = null,
        @Expose @SerializedName("customerName") val customerName: String?,
        @Expose @SerializedName("customerPhone") val customerPhone: String?,
        @Expose @SerializedName("id") val id: String?, @Expose @SerializedName("province") val province: String?,
        @Expose @SerializedName("speed") val speed: String?, @Expose @SerializedName("status") val status: String?,
        @Expose @SerializedName("color") val color: String?, @Expose @SerializedName("createDateStr") val createDateStr: String?
        , @Expose @SerializedName("statusDES") val statusDES: String?
        , @Expose @SerializedName("monthFee") val monthFee: String?
        , @Expose @SerializedName("payAdvance") val payAdvance: String?
        , @Expose @SerializedName("installation") val installation: String?
        , @Expose @SerializedName("deposit") val deposit: String?
        , @Expose @SerializedName("modemWifi") val modemWifi: String?
        , @Expose @SerializedName("reason") val reason: String?
        , @Expose @SerializedName("assignShop") val assignShop: String?
        , @Expose @SerializedName("assignStaff") val assignStaff: String?
        , @Expose @SerializedName("code") val code: Any? = null
        , @Expose @SerializedName("overtime") val overtime: String? = null
        , @Expose @SerializedName("account") val account: String?,@Expose @SerializedName("updateDate") val updateDate: String?
        ,@Expose @SerializedName("accountInfo") val accountInfo: AccountInfo? = null
        ,@Expose @SerializedName("followFtthReq") val followFtthReq: Boolean? = false
        ,@Expose @SerializedName("regHis") val regHis: List<RegHi>? = null
    ) {
    // Each entry carries a column name, its old and new values, an update date and an updateUser
    // of any JSON type. Being inner, each instance holds a reference to an enclosing RegisterInfo.
    inner class RegHi(
        @Expose @SerializedName("column") val column: String?,
        @Expose @SerializedName("oldValue") val oldValue: String?,
        @Expose @SerializedName("newValue") val newValue: String?,
        @Expose @SerializedName("updateDate") val updateDate: String?,
        @Expose @SerializedName("updateUser") val updateUser: Any? = null
    )
}
