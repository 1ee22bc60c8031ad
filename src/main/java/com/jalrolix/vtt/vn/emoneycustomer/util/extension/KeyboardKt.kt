package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.NumberTextWatcherForThousand

/* The soft keyboard: hide it, show it, hide it when a field loses focus. */

private fun Context.inputMethodManager() = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

fun hideSoftKeyboard(activity: Activity?) {
    activity ?: return
    val view = activity.currentFocus ?: activity.window?.decorView ?: return
    activity.inputMethodManager()?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.hideKeyboard() = hideSoftKeyboard(this)

fun Fragment.hideKeyboard() = hideSoftKeyboard(activity)

fun View.hideKeyboard() {
    context.inputMethodManager()?.hideSoftInputFromWindow(windowToken, 0)
}

fun showKeyboard(activity: Activity?, editText: EditText?) {
    editText ?: return
    editText.requestFocus()
    activity?.inputMethodManager()?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

/** The keyboard goes away when the field loses the focus. */
fun hideKeyboardOnFocus(activity: Activity?, editText: EditText?) {
    editText?.setOnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) activity?.inputMethodManager()?.hideSoftInputFromWindow(v.windowToken, 0)
    }
}

fun setupHideKeyboard(activity: Activity?, editText: EditText?) = hideKeyboardOnFocus(activity, editText)

fun setUpEditText(activity: Activity?, editText: EditText?) = hideKeyboardOnFocus(activity, editText)

fun setUpInputField(activity: Activity?, inputLayout: TextInputLayout?) =
    hideKeyboardOnFocus(activity, inputLayout?.editText)

/** The same for a field that is its own edit text (MaterialEditText). */
fun setUpInputField(activity: Activity?, editText: EditText?) = hideKeyboardOnFocus(activity, editText)

/** An amount field: digits, grouped by thousands while typed. */
fun Context.initAmountInput(editText: EditText?) {
    editText ?: return
    editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    editText.addTextChangedListener(NumberTextWatcherForThousand(editText))
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity?) = hideSoftKeyboard(activity)

/** The keyboard of [view] (or of the screen) goes away. */
@JvmName("hideKeyboardOf1")
fun hideKeyboard(context: Context?, view: View?) {
    view ?: return
    context?.inputMethodManager()?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.hideKeyboard(view: View?) = hideKeyboard(this, view)
