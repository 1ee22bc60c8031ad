package com.jalrolix.vtt.vn.emoneycustomer.widget.edittext

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet

/** An amount field of at most a given number of characters. */
class CurrencySingleEdittext @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : CurrencyEditText(context, attrs, defStyleAttr) {

    fun setMaxLength(maxLength: Int) {
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }
}
