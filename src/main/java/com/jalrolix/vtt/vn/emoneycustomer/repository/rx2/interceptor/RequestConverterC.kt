package com.jalrolix.vtt.vn.emoneycustomer.repository.rx2.interceptor

import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import okhttp3.Interceptor
import okhttp3.Response

/**
 * For the media services (avatar, ID images, QR images): adds the session token
 * ("Authorization: Bearer <token>") once the user is logged in.
 */
class RequestConverterC : Interceptor {

    private val localSource = AuthenticationLocalSource()

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val accessToken = localSource.getAuthenticatedAccessToken()
        if (accessToken.isNotBlank()) {
            builder.header("Authorization", "Bearer $accessToken")
        }
        return chain.proceed(builder.build())
    }
}
