/*
 * Passes the chosen amount string, unchanged, to the optional listener, and does nothing without
 * one.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

class LayoutLickAmountLinkBankHandle(private val listener: Listener? = null) {
    fun onInputAmount(content: String) {
        listener?.onClickAmount(content)
    }

    interface Listener {
        fun onClickAmount(content: String)
    }
}
