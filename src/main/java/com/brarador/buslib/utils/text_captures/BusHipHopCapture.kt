package com.brarador.buslib.utils.text_captures

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * The text watcher the input fields share; screens override onTextChanged (calling super) to react
 * to typing. It keeps the field and the two values each field passes (the second and third
 * arguments); it changes nothing in the text itself.
 */
open class BusHipHopCapture(
    val editText: EditText,
    val delayTime: Int,
    val maxCharacter: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
