package com.jalrolix.vtt.vn.emoneycustomer.feature.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Groups the digits of an amount by thousands while it is typed ("1234567.5" shows as
 * "1,234,567.5"); the decimal part is kept as typed and the cursor stays at the end.
 */
class NumberTextWatcherForThousand(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val formatted = format(text)
        if (formatted == text) return
        editText.removeTextChangedListener(this)
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        editText.addTextChangedListener(this)
    }

    companion object {
        /** "1234567.5" -> "1,234,567.5"; text that is no number is kept. */
        @JvmStatic
        fun format(text: String): String {
            val plain = text.replace(",", "")
            if (plain.isEmpty()) return ""
            val parts = plain.split(".", limit = 2)
            val whole = parts[0].toLongOrNull() ?: return text
            val grouped = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(whole)
            return if (parts.size > 1) "$grouped.${parts[1]}" else grouped
        }

        @JvmStatic
        fun trimCommaOfString(text: String): String = text.replace(",", "")
    }
}
