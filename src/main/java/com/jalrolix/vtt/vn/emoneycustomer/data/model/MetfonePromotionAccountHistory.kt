/*
 * Holds one promotion-account transaction record and derives its display values on each read. The
 * category picks an asset icon path and a string resource, transIndicator picks the sign and
 * colour resource, and transTime goes through formatTime for the date text. Every derived value
 * reads only read-only fields, so changing itemType or headerTitle never alters them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatTime

/**
 * itemType defaults to 1, but headerTitle has no default and must always be passed.
 */
data class MetfonePromotionAccountHistory(val id : Long,
                                val tid: String,
                                val transTime: Long,
                                val extraAccountId: Int,
                                val msisdn: String,
                                val benMisisdn: String,
                                val transIndicator: Int,
                                val transType: Int,
                                val transAmount: Double,
                                val transFee: Double,
                                val transContent: String,
                                val currencyCode: String,
                                val openBalance: Double,
                                val closeBalance: Double,
                                val description: String,
                                val category: String?,
                                val packageName: Localizations,
                                val totalAmount: Double,
                                val currency: Int,
                                var itemType : Int = 1,
                                var headerTitle: String
                          ) {
    companion object {
        /**
         * Categories are matched by exact string equality, so any other spelling or case falls to
         * the default branches.
         */
        private const val CATEGORY_OPEN_ACCOUNT = "programe_open_account"
        private const val CATEGORY_DATA = "data"
        private const val CATEGORY_VALIDITY = "validity"

        private const val ICON_PATH = "file:///android_asset/promotionaccount/"
    }


    /**
     * A null or unknown category yields the literal "--" instead of an asset path.
     */
    val iconPath : String
        get() = when (category) {
            CATEGORY_OPEN_ACCOUNT -> "${ICON_PATH}ic_acc_open.png"
            CATEGORY_DATA -> "${ICON_PATH}ic_data.png"
            CATEGORY_VALIDITY -> "${ICON_PATH}ic_validity.png"
            else -> "--"
        }

    /**
     * Only an indicator of exactly -1 counts as a debit; any other value, including 0, gets the
     * credit colour.
     */
    val amountColor: Int
        get() = if(transIndicator == -1) R.color.colorTouch else R.color.colorSplash
    /**
     * For example, indicator -1 with totalAmount 5.0 gives "-5.0"; transAmount and transFee play
     * no part.
     */
    val amountText: String
        get() = "${if(transIndicator == -1) "-" else "+"}" + totalAmount
    /**
     * Returns a string resource id, not text; a null or unknown category maps to default_string.
     */
    val categoryName : Int
        get() = when (category) {
            CATEGORY_OPEN_ACCOUNT -> R.string.promotion_acc_programme_open_account
            CATEGORY_DATA -> R.string.promotion_acc_metfone_data
            CATEGORY_VALIDITY -> R.string.promotion_acc_metfone_validity
            else -> R.string.default_string
        }

    /**
     * Reformatted from transTime on every read rather than cached.
     */
    val transDateTimeText: String
            get() = formatTime(transTime)
}
