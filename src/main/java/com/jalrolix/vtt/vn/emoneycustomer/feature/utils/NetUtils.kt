/*
 * Reports whether the device has a connected active network, answering false when the connectivity
 * service is missing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.utils

import android.content.Context
import android.net.ConnectivityManager

object NetUtils {

    fun checkHasNet(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        if (connectivityManager == null || connectivityManager !is ConnectivityManager) return false

        // A null value means there is no active network, which gives false.
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork?.isConnected == true

    }
}
