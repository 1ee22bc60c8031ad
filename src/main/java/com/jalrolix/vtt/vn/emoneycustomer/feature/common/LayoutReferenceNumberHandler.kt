/*
 * Holds a trimmed reference-number input and checks that it is not empty, showing a toast when it
 * is.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.app.Activity
import android.text.TextUtils
import android.widget.EditText
import androidx.databinding.BaseObservable
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil

class LayoutReferenceNumberHandler(val activity: Activity) : BaseObservable() {
	var content  = ""
		set(value) {
			// Trimming here means a value made only of spaces counts as empty in checkValueValid.
			field = value.trim()
			notifyPropertyChanged(9)
		}

	fun checkValueValid(): Boolean {
		when {
			TextUtils.isEmpty(content) -> {
				ToastUtil.showTextToast(activity, activity.getString(R.string.upgrade_account_reference_number_error))
				return false
			}
			else -> {
				return true
			}
		}
	}

	fun focusEditText() {
		activity.findViewById<EditText>(R.id.edtFullName).requestFocus()
	}
}
