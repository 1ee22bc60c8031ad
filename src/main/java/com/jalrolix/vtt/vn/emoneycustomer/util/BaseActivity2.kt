package com.jalrolix.vtt.vn.emoneycustomer.util

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideSoftKeyboard

/**
 * The base of the screens that open a confirmation step inside themselves (e-saving, promotion
 * account): the app's BaseActivity with the two hooks of that step, a screen shown over the form
 * (with its title) and that screen closed again.
 */
abstract class BaseActivity2 : BaseActivity() {

    /** The line under the toolbar title (the promotion account shows its name there). */
    val subTitle = ObservableField<String>()

    /** True while a step (confirmation...) shows over the form. */
    val shouldShowConfirmationScreen = ObservableBoolean(false)

    open fun onNextScreenStarted(title: String) {}

    open fun onConfirmScreenExited() {}

    /**
     * Shows a step (confirmation, recent transactions...) in containerId over the form, under the
     * title. A final step (the success screen) replaces the steps before it and is not stacked, so
     * back then leaves the activity.
     */
    fun nextScreen(title: String, containerId: Int, fragment: Fragment, isFinalStep: Boolean = false) {
        hideSoftKeyboard(this)
        onNextScreenStarted(title)
        if (isFinalStep) popAllFragmentInBackstack()
        replaceFragment(containerId, fragment, !isFinalStep)
    }

    /** Back from a step closes it and gives the form back its own state. */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            onConfirmScreenExited()
        } else super.onBackPressed()
    }
}
