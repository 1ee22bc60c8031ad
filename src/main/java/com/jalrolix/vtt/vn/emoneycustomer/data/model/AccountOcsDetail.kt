/*
 * Describes one balance or package entry of a mobile account, parsed from JSON, plus helpers that
 * turn its type text into display values. Each lookup compares type against the MobileType
 * constant names, ignoring case, and the first match wins. A null or unknown type falls back to
 * BASIC visuals or to an empty or zero result. Nested Value entries have no type of their own, so
 * the parent's type has to be passed into their lookups.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.content.Context
import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.MobileType

data class AccountOcsDetail (
        @Expose @SerializedName("type") val type: String?,
        @Expose @SerializedName("value") val value: String?,
        @Expose @SerializedName("duration") val duration: Double? = 0.0,
        @Expose @SerializedName("exp") val exp: String? = "------",
        @Expose @SerializedName("values") val values: List<Value>? = null,
        var isExpand: Boolean = false) {

    /**
     * Fills the tvExpired format string with exp, and uses "------" when exp is null or empty.
     */
    fun getExpFormat(context: Context) : String {
        val rawTitle = context.getString(R.string.tvExpired)
        return if (!TextUtils.isEmpty(exp)) {
            String.format(rawTitle, exp)
        } else {
            String.format(rawTitle, "------")
        }
    }

    /**
     * A type such as "data" matches the DATA constant because the comparison ignores case; a null
     * or unrecognised type gives BASIC's color.
     */
    fun getColor(): Int {
        for (mobileType in MobileType.values()) {
            if (type != null
                && mobileType.name.equals(type, true)) {
                return mobileType.color
            }
        }

        return MobileType.BASIC.color
    }

    fun getIcon(): Int {
        for (mobileType in MobileType.values()) {
            if (type != null
                && mobileType.name.equals(type, true)) {
                return mobileType.icon
            }
        }

        return MobileType.BASIC.icon
    }

    /**
     * Returns the trimmed value only when type names a known MobileType; otherwise, or when value
     * is null, the result is "0.0".
     */
    fun getContentValue(): String {
        for (mobileType in MobileType.values()) {
            if (type != null
                && mobileType.name.equals(type, true)) {
                return value?.trim() ?: "0.0"
            }
        }

        return "0.0"
    }

    /**
     * Returns an empty string both when no constant matches and when the matched constant has no
     * mobileName resource.
     */
    fun getMobileName(context: Context): String {
        for (mobileType in MobileType.values()) {
            if (type != null
                    && mobileType.name.equals(type, true)) {
                return context.getString(mobileType.mobileName ?: return "")
            }
        }

        return ""
    }

    /**
     * Each of these four predicates accepts two types, ignoring case; a null type makes all of
     * them false.
     */
    fun isBasicCall(): Boolean {
        return MobileType.BASIC.name.equals(this.type, true) || MobileType.CALL.name.equals(this.type, true)
    }

    fun isExchangeData(): Boolean {
        return MobileType.EXCHANGE.name.equals(this.type, true) || MobileType.DATA.name.equals(this.type, true)
    }

    fun isBasicExchange(): Boolean {
        return MobileType.BASIC.name.equals(this.type, true) || MobileType.EXCHANGE.name.equals(this.type, true)
    }

    fun isRoamingSMS(): Boolean {
        return MobileType.ROAMING.name.equals(this.type, true) || MobileType.SMS.name.equals(this.type, true)
    }
    /**
     * One sub-entry of a detail. Its icon and color come from the detail variants of the type
     * passed in by the caller, with BASIC as the fallback.
     */
    inner class Value(
            @Expose @SerializedName("title") val title: String?,
            @Expose @SerializedName("value") val value: String?,
            @Expose @SerializedName("exp") val exp: String?) {

        fun getIcon(type: String?): Int {
            for (detailType in MobileType.values()) {
                if (type != null
                        && detailType.name.equals(type, true)) {
                    return detailType.iconDetail
                }
            }

            return MobileType.BASIC.iconDetail
        }

        fun getColor(type: String?): Int{
            for (detailType in MobileType.values()) {
                if (type != null
                        && detailType.name.equals(type, true)) {
                    return detailType.colorDetail
                }
            }

            return MobileType.BASIC.colorDetail
        }
    }
}
