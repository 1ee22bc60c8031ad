/*
 * Holds the text of one promotion slide together with observable state for data binding.
 * actionNameObserver starts from actionName when it is first read. updateAutoRenew changes only
 * that observed label and leaves actionName as it was.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.R
import java.io.Serializable

data class SlidersPromotion(
    val title: String,
    val content: String,
    var actionName: String,
    val type: SliderPromotionType
) : Serializable {

    /**
     * These observables are declared in the body, so equals, hashCode and copy ignore them.
     */
    val isWaitingApproval: ObservableBoolean by lazy { ObservableBoolean(false) }

    val actionNameObserver: ObservableField<String> by lazy { ObservableField(actionName) }

    fun updateAutoRenew(context: Context, autoRenew: Boolean) {
        val actionName = context.getString(if (autoRenew) R.string.a_open_now else R.string.label_turn_on)
        this.actionNameObserver.set(actionName)
    }

}
