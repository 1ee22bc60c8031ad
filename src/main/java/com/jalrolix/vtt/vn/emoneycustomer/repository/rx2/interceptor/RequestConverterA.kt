package com.jalrolix.vtt.vn.emoneycustomer.repository.rx2.interceptor

import android.annotation.SuppressLint
import android.provider.Settings
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import okhttp3.Interceptor
import okhttp3.Response

/**
 * For the wallet API services: adds the session token ("Authorization: Bearer <token>") once the
 * user is logged in, the chosen language ("Accept-Language") once one is stored, and the device's
 * id ("X-Device-Id": Settings.Secure.ANDROID_ID), which the server binds a wallet to.
 */
class RequestConverterA : Interceptor {

    private val localSource = AuthenticationLocalSource()

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val accessToken = localSource.getAuthenticatedAccessToken()
        if (accessToken.isNotBlank()) {
            builder.header("Authorization", "Bearer $accessToken")
        }
        val language = localSource.getLanguage()
        if (language.isNotBlank()) {
            builder.header("Accept-Language", language)
        }
        val deviceId = deviceId()
        if (!deviceId.isNullOrBlank()) {
            builder.header("X-Device-Id", deviceId)
        }
        return chain.proceed(builder.build())
    }

    @SuppressLint("HardwareIds")
    private fun deviceId(): String? =
        try {
            Settings.Secure.getString(EmoneyApplication.getContext().contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: RuntimeException) {
            // No application yet (the app object is not created), so no device id to send.
            null
        }
}
