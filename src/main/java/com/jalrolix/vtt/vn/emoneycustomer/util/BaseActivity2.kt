package com.jalrolix.vtt.vn.emoneycustomer.util

import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

/**
 * The base of the screens that open a confirmation step inside themselves (e-saving, promotion
 * account): the app's BaseActivity with the two hooks of that step, a screen shown over the form
 * (with its title) and that screen closed again.
 */
abstract class BaseActivity2 : BaseActivity() {

    open fun onNextScreenStarted(title: String) {}

    open fun onConfirmScreenExited() {}
}
