/*
 * Enables a feedback form's confirm button only while both the content and the msisdn are
 * non-empty, and rechecks whenever either setter runs.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.text.TextUtils
import androidx.databinding.ObservableBoolean

class LayoutCreateFeedBackHandler {

    interface Listener {
        fun onContinueClick(content: String, msisdn: String)
    }

    var listener: Listener? = null

    var content: String = ""
    set(value) {
        field = value
        checkEnableConfirmButton()
    }


    fun onContinueClick() {
    }

    val enableConfirmButton = ObservableBoolean(false)


    var msisdn: String = ""
    set(value) {
        field = value
        checkEnableConfirmButton()
    }


    /**
     * `TextUtils.isEmpty` treats both null and "" as empty, so whitespace-only text still enables
     * the button.
     */
    private fun checkEnableConfirmButton() {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(msisdn)) {
            enableConfirmButton.set(false)
        } else {
            enableConfirmButton.set(true)
        }
    }
}
