/*
 * Holds shared string constants and formatting helpers for self-care screens. setValue and
 * setDollar turn nullable numbers into display text, with fixed defaults when the value is
 * missing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TotalComplaint
import java.util.Locale

class Constant {
    companion object {
        const val DAY = "DAY"
        const val CLICK_FROM_METFONE_SERVICES = "CLICK_FROM_METFONE_SERVICES"
        const val MOBILE_TYPE = "MOBILE_TYPE"
        const val DEFAULT_VALUE = 0.0
        const val DEFAULT_AMOUNT = "$0.0"
        const val DEFAULT_DURATION = "0.0"
        const val DEFAULT_EXP = "------"
        const val FILE_NAME = "image_feedback.jpg"

        /**
         * A new list is built on every call, so a caller can change it without affecting others.
         * It holds five counts in ascending order: 5, 10, 50, 100 and 200.
         */
        fun getListTotalComplaints(): ArrayList<TotalComplaint> {
            val data = ArrayList<TotalComplaint>()
            data.add(TotalComplaint(totalComplaint = 5))
            data.add(TotalComplaint(totalComplaint = 10))
            data.add(TotalComplaint(totalComplaint = 50))
            data.add(TotalComplaint(totalComplaint = 100))
            data.add(TotalComplaint(totalComplaint = 200))
            return data
        }

        /**
         * Blank input, including whitespace only, gives "0.0". Otherwise every comma becomes a
         * dot, so "3,5" becomes "3.5".
         */
        fun getBeautifulNumber(value: String): String {
            return if (value.isBlank()) {
                DEFAULT_DURATION
            } else {
                // The ignoreCase flag has no effect here because a comma has no letter case.
                value.replace(",", ".", true)
            }
        }

        /**
         * Null is treated as 0.0. The value is rounded to one decimal, so 3.46 becomes "3.5".
         */
        fun setValue(value: Double?): String {
            // The default locale may print a comma as the decimal separator, and
            // getBeautifulNumber turns that comma back into a dot.
            val textValue = String.format(Locale.getDefault(), "%.1f", value ?: DEFAULT_VALUE)
            return getBeautifulNumber(textValue)
        }

        /**
         * A value of 2.5 gives "-$2.5", zero or a negative value gets only a "$" prefix, and null
         * gives DEFAULT_AMOUNT.
         */
        fun setDollar(value: Double?): String {
            return value?.let {
                if (it > 0) {
                    "-$$it"
                } else {
                    "$$it"
                }
            } ?: DEFAULT_AMOUNT
        }
    }
}
