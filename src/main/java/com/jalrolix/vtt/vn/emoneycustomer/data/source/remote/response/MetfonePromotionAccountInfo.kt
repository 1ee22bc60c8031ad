package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcelable
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatCurrencyNoSymbol
import kotlinx.parcelize.Parcelize

/**
 * The Metfone promotion account shown on home: its name and description in each language, its
 * balance (in USD) and when that balance expires. Passed to the promotion account screen.
 */
@Parcelize
data class MetfonePromotionAccountInfo(
    val name: Localizations?,
    val description: Localizations?,
    val balance: Double?,
    val expireInfo: ExpireInfo?
) : Parcelable {

    /** The balance as "$1,234.50"; "$0.00" when there is none. */
    val balanceText: String
        get() = "$" + formatCurrencyNoSymbol(balance?.toString())
}
