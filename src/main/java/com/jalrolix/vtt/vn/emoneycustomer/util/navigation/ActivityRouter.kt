package com.jalrolix.vtt.vn.emoneycustomer.util.navigation

import android.content.Intent
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity

/** Where a finished flow goes: home, or the same flow again; and its messages. */
object ActivityRouter {
    /** Back to the home screen, the screens of the flow closed. */
    @JvmStatic
    fun goHome(activity: BaseActivity) {
        activity.startActivity(Intent(activity, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
        activity.finish()
    }

    /** The flow's first screen again, for a new transaction. */
    @JvmStatic
    fun startNewTransaction(activity: BaseActivity) {
        activity.startActivity(Intent(activity, activity.javaClass).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        activity.finish()
    }

    @JvmStatic
    fun openNewTransaction(activity: BaseActivity) = startNewTransaction(activity)

    @JvmStatic
    fun showMessage(activity: BaseActivity, message: String) {
        activity.navigator?.showAlertError(message)
    }
}
