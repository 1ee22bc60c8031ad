package com.jalrolix.vtt.vn.emoneycustomer.feature.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device has a network connection now. */
object NetworkUtil {
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        // If no ConnectivityManager is available, the method returns false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork
        if (network != null) {
            val capabilities = manager.getNetworkCapabilities(network)
            // When capabilities are available, the result depends only on the INTERNET capability
            // being present.
            if (capabilities != null) return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        // Falls back to the older NetworkInfo check when there is no active network or its
        // capabilities cannot be read.
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
