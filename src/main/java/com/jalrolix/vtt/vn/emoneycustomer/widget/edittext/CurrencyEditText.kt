package com.jalrolix.vtt.vn.emoneycustomer.widget.edittext

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.NumberTextWatcherForThousand

/** An amount field: a number keyboard, digits grouped by thousands while typed. */
open class CurrencyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(NumberTextWatcherForThousand(this))
    }

    /** Whether the amount takes a decimal point (USD) or whole numbers only (KHR). */
    fun setHasDecimal(hasDecimal: Boolean) {
        inputType = if (hasDecimal) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        else InputType.TYPE_CLASS_NUMBER
    }

    /** The amount without the grouping commas. */
    fun getCleanText(): String = text?.toString()?.replace(",", "") ?: ""
}
