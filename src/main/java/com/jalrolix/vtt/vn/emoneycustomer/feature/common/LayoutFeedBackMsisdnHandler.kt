/*
 * Holds a phone number typed into a data-bound field and checks it before use, showing a toast for
 * the first problem found.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.BaseObservable
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isValidPhone

class LayoutFeedBackMsisdnHandler(val activity: Activity) : BaseObservable() {
    var content: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

    /**
     * Empty text gets the enter-number hint, and non-empty text that fails isValidPhone gets the
     * invalid-number message. True is returned only when neither case applies.
     */
    fun checkValueValid(): Boolean {
        when {
            TextUtils.isEmpty(content) -> {
                ToastUtil.showTextToast(
                    activity,
                    activity.getString(R.string.registration_hint_enter_phone_number)
                )
                return false
            }
            !content.isValidPhone() -> {
                ToastUtil.showTextToast(
                    activity,
                    activity.getString(R.string.registration_message_error_invalid_phone_number)
                )
                return false
            }
        }
        return true
    }
}
