/*
 * Gson-mapped model of a charge-history entry: a summary with a type, totals and expiry that holds
 * per-day entries, and each of those holds itemized charges. The top-level type string is matched
 * against MobileType constant names, ignoring case, to choose the display name, icon and colours.
 * When no constant matches, the icon and colours fall back to BASIC and the name falls back to an
 * empty string. Each item's subType is matched the same way against ChargeHistoryType. A Context
 * is needed only to resolve string resources for display text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.content.Context
import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.ChargeHistoryType
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.MobileType

data class ChargeHistory(
    @SerializedName("type")
    @Expose
    val type: String? = "",

    @SerializedName("totalValue")
    @Expose
    val totalValue: Double? = 0.0,

    @SerializedName("totalDuration")
    @Expose
    val totalDuration: Long? = 0L,

    @SerializedName("expire")
    @Expose
    private val expire: String? = "------",

    @SerializedName("accountDetailByDay")
    @Expose
    val values: List<Value>? = null
) {


    fun getChargeHisName(context: Context): String {
        // An unmatched or null type gives an empty string here, unlike getIcon and the colour
        // getters, which fall back to BASIC.
        return MobileType.values().find { it.name.equals(type, true) }?.mobileName?.let {
            context.getString(it)
        } ?: ""

    }

    fun getIcon(): Int {
        return MobileType.values().find { it.name.equals(type, true) }?.icon
            ?: MobileType.BASIC.icon
    }


    fun getColor(): Int {
        return MobileType.values().find { it.name.equals(type, true) }?.color
            ?: MobileType.BASIC.color
    }

    fun getColorBGCharHis(): Int {
        return MobileType.values().find { it.name.equals(type, true) }?.colorChargeHis
            ?: MobileType.BASIC.colorChargeHis
    }

    /**
     * Returns totalValue as text only when type matches a MobileType constant; an unmatched type
     * or a null totalValue gives "0.0". For example, type "data" with totalValue 5.0 gives "5.0".
     */
    fun getValue(): String {
        return MobileType.values().find { it.name.equals(type, true) }
            ?.run { totalValue?.toString() } ?: "0.0"
    }




    fun getExpire(): String? {
        return expire
    }


    /**
     * Fills the tvExpired format resource with expire, or with "------" when expire is null or
     * empty.
     */
    fun getExpFormat(context: Context): String {
        return if (!TextUtils.isEmpty(expire)) {
            String.format(context.getString(R.string.tvExpired),
                expire.toString())
        } else {
            String.format(context.getString(R.string.tvExpired),
                "------")
        }
    }

    /**
     * Per-day entry; as an inner class, each instance holds a reference to its enclosing
     * ChargeHistory.
     */
    inner class Value(
        @SerializedName("day")
        @Expose
        val day: String?,

        @SerializedName("totalValueByDay")
        @Expose
        private val totalValueByDay: Double?,

        @SerializedName("totalDurationByDay")
        @Expose
        private val duration: Double?,

        @SerializedName("accountDetailPerDay")
        @Expose
        val valuesChild: List<Values>? = null
    ) {

        /**
         * True only for DATA, CALL or SMS, compared ignoring case; any other string gives false.
         */
        fun isViewSingle(type: String): Boolean {
            return (MobileType.DATA.name.compareTo(type,
                true) == 0 || MobileType.CALL.name.compareTo(type,
                true) == 0 || MobileType.SMS.name.compareTo(type,
                true) == 0)
        }

        /**
         * Any type other than BASIC or ROAMING, including an unknown one such as "x", gives 4;
         * BASIC or ROAMING gives 3.
         */
        fun getSpanItem(type: String): Int {
            return if (MobileType.BASIC.name.compareTo(type, true) != 0
                && MobileType.ROAMING.name.compareTo(type, true) != 0
            ) {
                4
            } else {
                3
            }
        }

        /**
         * Prefixes "$" to the day total, so 2.5 becomes "$2.5"; a null total gives "$0.0".
         */
        fun getTotalFormat(context: Context): String {
            return if (totalValueByDay != null && !TextUtils.isEmpty(totalValueByDay.toString())) {
                String.format(context.getString(R.string.tvTotal),
                    "$" + totalValueByDay.toString())
            } else {
                String.format(context.getString(R.string.tvTotal),
                    "$0.0")
            }
        }

        fun getDuration(): Double? {
            return duration
        }


        fun getTotalValueByDay(): Double? {
            return totalValueByDay
        }

    }

    /**
     * Single itemized charge within a day, mapped from the accountDetailPerDay list.
     */
    inner class Values(
        @SerializedName("subType")
        @Expose
        val subType: String?,

        @SerializedName("title")
        @Expose
        private val title: String?,

        @SerializedName("time")
        @Expose
        private val time: String?,

        @SerializedName("amount")
        @Expose
        val amount: Double?,

        @SerializedName("duration")
        @Expose
        val duration: Long?
    ) {


        /**
         * An unknown or null subType falls back to the CALL icon.
         */
        fun getIcon(): Int {
            return ChargeHistoryType.values().find { it.name.equals(subType, true) }?.icon
                ?: ChargeHistoryType.CALL.icon
        }

        /**
         * An unknown or null subType gives an empty string rather than the CALL name.
         */
        fun getSubName(context: Context): String {
            return ChargeHistoryType.values().find { it.name.equals(subType, true) }?.nameType
                ?.let {
                    context.getString(it)
                } ?: ""
        }

        fun getTitle(): String? {
            return title
        }

        fun getTime(): String? {
            return time
        }



    }
}
