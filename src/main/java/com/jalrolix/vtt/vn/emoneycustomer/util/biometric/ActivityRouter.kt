package com.jalrolix.vtt.vn.emoneycustomer.util.biometric

import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.navigation.ActivityRouter as Router

/** The router under the name the login uses: forwards to util.navigation.ActivityRouter. */
object ActivityRouter {
    @JvmStatic
    fun showMessage(activity: BaseActivity, message: String) = Router.showMessage(activity, message)

    @JvmStatic
    fun goHome(activity: BaseActivity) = Router.goHome(activity)
}
