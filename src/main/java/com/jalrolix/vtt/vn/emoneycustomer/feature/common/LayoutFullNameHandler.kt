/*
 * Holds a full name entered through data binding, checks it on request and can move focus back to
 * its input.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.BaseObservable
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isAlphanumericWithSpaces

class LayoutFullNameHandler(
    val activity: Activity) : BaseObservable() {
    var content: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

    /**
     * Empty text and text failing isAlphanumericWithSpaces show the same toast, so the user is not
     * told which rule failed. The caller simply gets false.
     */
    fun checkValueValid(): Boolean {
        when {
            TextUtils.isEmpty(content) -> {
                ToastUtil.showTextToast(
                    activity,
                    activity.getString(R.string.upgrade_account_fullname_error)
                )
                return false
            }
            !content.isAlphanumericWithSpaces() -> {
                ToastUtil.showTextToast(
                    activity,
                    activity.getString(R.string.upgrade_account_fullname_error)
                )
                return false
            }
        }
        return true
    }
    /**
     * The view is looked up on the activity, so this works only while edtFullName is in the
     * activity's current layout.
     */
    fun focusEditText() {
        activity.findViewById<TextView>(R.id.edtFullName).requestFocus()
    }
}
