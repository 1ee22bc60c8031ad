package com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment

import android.content.Context
import androidx.annotation.StringRes
import com.jalrolix.vtt.vn.emoneycustomer.R

enum class SliderPromotionType {

    UPGRADE_TO_GOLD,
    FIND_AGENT,
    RENEW_EXCHANGE;

    /**
     * Each enum constant is a single shared instance, so this holds the context passed to get
     * only while get builds the slide. getString depends on get having set it first.
     */
    private var context: Context? = null
    private fun getString(@StringRes resId: Int): String {
        return context!!.getString(resId)
    }

    /**
     * Builds new slide texts from the given context's resources on every call.
     */
    fun get(context: Context): SlidersPromotion {
        this.context = context
        return when (this) {
            UPGRADE_TO_GOLD -> SlidersPromotion(
                getString(R.string.upgrade_to),
                getString(R.string.upgrate_content_home),
                getString(R.string.upgrade),
                this
            )

            FIND_AGENT ->
                SlidersPromotion(
                    getString(R.string.label_find_agent),
                    getString(R.string.label_find_your_6000_nearby_agent_now),
                    getString(R.string.label_find_now),
                    this
                )

            RENEW_EXCHANGE ->
                SlidersPromotion(
                    getString(R.string.a_auto_exchange_renew),
                    getString(R.string.auto_renew_weekly_promotion_exchange_package),
                    getString(R.string.a_open_now),
                    this
                )
        }.also { this.context = null }
    }


}
