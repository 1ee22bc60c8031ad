/*
 * A data-binding handler that forwards an extra click to an optional listener; with no listener
 * the click is ignored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import androidx.databinding.BaseObservable
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra

class ItemExtraMetfoneBillPaymentHandler(private val listener: Listener? = null) :
    BaseObservable() {

    fun onExtraClick(extra: Extra) {
        listener?.onExtraClick(extra)
    }

    interface Listener {
        fun onExtraClick(extra: Extra)
    }
}
