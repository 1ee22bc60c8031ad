/*
 * Holds network timeouts and the user-agent string, and picks the policy page URL by the app's
 * current language each time it is read.
 */
package com.brarador.buslib.data.constants

import com.brarador.buslib.networks.BusAppData

object BusDatasourceProperties {
    const val TIMEOUT_CONNECT = 60L
    const val TIMEOUT_READ = 60L
    const val HttpUserAgent = "SAMPLE-SDKBUS"
    val policyURL:String
        get() {
            return if (BusAppData.getInstance().isLanguageEn()) BusConstants.BUS_POLICY_URL_EN
            else BusConstants.BUS_POLICY_URL_KM
        }
}
