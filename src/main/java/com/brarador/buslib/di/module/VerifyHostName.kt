package com.brarador.buslib.di.module

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

// Accepts only the configured host, and only if its session passes the default check for that host
class VerifyHostName(var configuredHost: String) : HostnameVerifier {
    /**
     * Any other hostname is rejected, even one whose own certificate would verify.
     */
    override fun verify(hostname: String, session: SSLSession): Boolean {
        return HttpsURLConnection.getDefaultHostnameVerifier()
            .verify(configuredHost, session) && configuredHost == hostname
    }
}
