/*
 * Defines the about-screen entries, each pairing a label string resource with an icon drawable;
 * aboutItems lists them in display order and gives only VERSION a text value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalrolix.vtt.vn.emoneycustomer.R

enum class AboutEMoney(@StringRes val nameId: Int, @DrawableRes val iconId: Int) {

    ABOUT_US(R.string.support_about_us, R.drawable.ic_about_us),
    TERM_CONDITION(R.string.term_and_condition, R.drawable.ic_term_and_condition),
    FREQUENTLY_QUESTION(R.string.support_frequently_ask_question, R.drawable.ic_question),
    VERSION(R.string.label_version, R.drawable.ic_asset_version);

    var value: String? = null

    /**
     * Writes onto the single enum constant and returns it, so every later read of VERSION.value
     * anywhere sees the last string set.
     */
    fun createValue(value: String) : AboutEMoney{
        this.value = value
        return this
    }

    companion object {
        fun aboutItems(version : String) = listOf(
            ABOUT_US,
            TERM_CONDITION,
            FREQUENTLY_QUESTION,
            VERSION.createValue(version)
        )
    }
}
