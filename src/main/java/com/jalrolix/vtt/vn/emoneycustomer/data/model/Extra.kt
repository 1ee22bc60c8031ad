/*
 * Parcelable model of one selectable payment package: an amount string, promotional month and day
 * counts, and UI flags for selection and display. Its helpers turn raw fields into display values,
 * such as a colour resource, dollar-prefixed amounts and localized month or day labels.
 * getMonthPromoNumber adds totalMonth and monthPromo, and getMonthText and getMonthPromoString
 * build on that sum. Every method taking a Context returns an empty string when it is null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneycustomer.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class Extra(
    val extraId: String,
    val amount: String,
    val name: String,
    val monthPromo: Double?,
    val priceMonth: String?,
    val totalMonth: Int?,
    val dayPromo: Int?,
    var isChoose: Boolean,
    var showPaymore: Boolean,
    var isSpecial: Boolean
) : BaseModel(), Parcelable {
    /**
     * isChoose is mutable, so flipping the selection changes the colour resource returned on the
     * next call.
     */
    fun getColor(): Int {
        return if (isChoose) {
            R.color.color_bg_selected_package_payment
        } else R.color.color_bg_default_package_payment
    }

    /**
     * Trims before prefixing, so " 5 " gives "$5"; getAmountDollar prefixes the untrimmed amount
     * instead.
     */
    fun formatAmountText(): String {
        return if (amount.isEmpty()) "" else "$" + amount.trim()
    }

    /**
     * An empty or non-numeric amount yields 0.0; for example, "abc" throws, the exception is
     * printed, and 0.0 is returned.
     */
    fun getAmountDouble(): Double {
        return if (TextUtils.isEmpty(amount)) {
            0.0
        } else {
            try {
                amount.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }
        }
    }

    fun getAmountText(): String {
        return if (amount.isEmpty()) "" else "$amount"
    }

    fun getDayPromoString(): String {
        return if (null == dayPromo) "" else dayPromo.toString()
    }

    fun getAmountDollar(): String {
        return if (amount.isEmpty()) "" else "$$amount"
    }

    fun getMonthText(context: Context?): String {
        if (context != null) {
            if (dayPromo != null) {
                var s = context.getString(R.string.mfbillMonthsAndDays, getDayPromoString())
                String.format(s)
                // Picks singular or plural wording from the month sum and dayPromo. For example,
                // totalMonth 1 plus monthPromo 0.5 gives 1.5, which is above 1, and with dayPromo
                // 1 this selects mfbillMonthsAndDay.
                return if (getMonthPromoNumber() > 1 && dayPromo > 1) {
                    s = context.getString(R.string.mfbillMonthsAndDays, getDayPromoString())
                    String.format(s)
                } else if (getMonthPromoNumber() > 1 && dayPromo <= 1) {
                    s = context.getString(R.string.mfbillMonthsAndDay, getDayPromoString())
                    String.format(s)
                } else if (getMonthPromoNumber() <= 1 && dayPromo > 1) {
                    s = context.getString(R.string.mfbillMonthAndDays, getDayPromoString())
                    String.format(s)
                } else {
                    s = context.getString(R.string.mfbillMonthAndDay, getDayPromoString())
                    String.format(s)
                }
            } else if (getMonthPromoNumber() > 1) {
                return context.getString(R.string.mfbillMonths)
            } else {
                return context.getString(R.string.mfbillMonth)
            }
        }
        return ""
    }

    fun getMonthFormat(context: Context?): String {
        if (context != null) {
            // A totalMonth of 3 uses the plural resource with 3; null or values of 1 or less use
            // the singular one, with an empty argument for null.
            return if (totalMonth != null && totalMonth > 1) {
                String.format(context.getString(R.string.mfbillPayMonths), totalMonth)
            } else {
                String.format(context.getString(R.string.mfbillPayMonth), totalMonth ?: "")
            }
        }
        return "";
    }

    /**
     * A null part counts as 0.0, so totalMonth 2 with monthPromo 0.5 gives 2.5.
     */
    fun getMonthPromoNumber(): Double {
        return try {
            (totalMonth?.toDouble() ?: 0.0) + (monthPromo ?: 0.0)
        } catch (e: Exception) {
            0.0
        }
    }

    fun getMonthPromoString(): String {
        // A whole sum prints without decimals, so 3.0 becomes "3", while 2.5 stays "2.5".
        return if (getMonthPromoNumber() % 1 == 0.0) return java.lang.Double.valueOf(getMonthPromoNumber())
            .toInt()
            .toString() else getMonthPromoNumber().toString()
    }

    fun getPriceMonthFormat(context: Context?): String {
        return if (context != null) {
            String.format(context.getString(R.string.mfbillPriceInMonth), priceMonth)
        } else ""
    }

}
