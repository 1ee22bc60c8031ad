/*
 * Holds a bindable address field and checks it before it is used, showing a toast when it is
 * empty.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.app.Activity
import android.text.TextUtils
import android.widget.EditText
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil

class LayoutAddressHandler(val activity: Activity) : BaseObservable() {

    @Bindable
    var content: String = ""
        set(value) {
            // Whitespace-only input is stored as an empty string, so checkValueValid rejects it
            // too.
            field = if (value.isBlank()) {
                ""
            } else {
                value
            }
            // data binding property id
            notifyPropertyChanged(9)
        }

    fun checkValueValid(): Boolean {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showTextToast(activity, activity.getString(R.string.upgrade_gold_address_err))
            return false
        }
        return true
    }

    fun focusEditText() {
        // Searches the activity's whole view hierarchy for edtAddress rather than using a bound
        // view.
        val edt = activity.findViewById<EditText>(R.id.edtAddress)
        edt.requestFocus()
    }
}
