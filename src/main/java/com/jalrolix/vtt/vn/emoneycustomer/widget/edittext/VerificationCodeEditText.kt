/*
 * Sets an AppCompatEditText up once, at construction, for numeric codes: a number keyboard and a
 * length cap of CODE_LENGTH.
 */
package com.jalrolix.vtt.vn.emoneycustomer.widget.edittext

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The field of a verification code (OTP): digits only, four of them. */
class VerificationCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Assigning filters replaces any filters from XML; typed or pasted text beyond 4
        // characters is cut off.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
    }

    companion object {
        const val CODE_LENGTH = 4
    }
}
