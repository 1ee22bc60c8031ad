package com.jalrolix.vtt.vn.emoneycustomer.repository.rx2.interceptor

import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import okhttp3.Interceptor
import okhttp3.Response

/**
 * For the wallet API services: adds the session token ("Authorization: Bearer <token>") once the
 * user is logged in, and the chosen language ("Accept-Language") once one is stored.
 */
class RequestConverterA : Interceptor {

    private val localSource = AuthenticationLocalSource()

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val accessToken = localSource.getAuthenticatedAccessToken()
        if (accessToken.isNotBlank()) {
            builder.header("Authorization", "Bearer $accessToken")
        }
        val language = localSource.getSessionPin()
        if (language.isNotBlank()) {
            builder.header("Accept-Language", language)
        }
        return chain.proceed(builder.build())
    }
}
