/*
 * Holds an ID number and its type for a form. The text is checked on request, the type label is
 * written straight to a view, and choosing a different ID option clears the typed text and tells
 * the listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isAlphanumeric8To20

class LayoutIdNameHandler(
    val activity: Activity,
    val idNumberListener: IdNumberListener? = null
) : BaseObservable() {
    val idNumber = ObservableField<Int>().apply {
        this.set(0)
    }
    var type = -1
    var idType = ""

    var content: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

    /**
     * Empty text and text failing isAlphanumeric8To20 both show the same ID error toast and return
     * false.
     */
    fun checkValueValid(): Boolean {
        when {
            TextUtils.isEmpty(content) -> {
                ToastUtil.showTextToast(
                    activity,
                    activity.getString(R.string.upgrade_account_id_error)
                )
                return false
            }
            !content.isAlphanumeric8To20() -> {
                ToastUtil.showTextToast(
                    activity,
                    activity.getString(R.string.upgrade_account_id_error)
                )
                return false
            }
        }
        return true
    }

    fun requestFocus() {
        activity.findViewById<TextView>(R.id.edtIdNumber).requestFocus()
    }

    /**
     * Keeps idType in step with the label shown in tvIdType.
     */
    fun setTextIdType(type: String) {
        activity.findViewById<TextView>(ViewIds.tvIdType).text = type
        this.idType = type
    }

    /**
     * Content is cleared before the listener runs, so the listener sees the empty value. Clicking
     * the option already chosen does nothing.
     */
    fun onIdNumberClick(value: Int) {
        if (idNumber.get() == null || idNumber.get() != value) {
            idNumber.set(value)
            content = ""
            idNumberListener?.onIdNumberClick(value)
        }
    }

    interface IdNumberListener {
        fun onIdNumberClick(value: Int)
    }
}
