/*
 * Stamps every request passing through an OkHttp chain with a Basic Authorization header that is
 * computed once, at construction.
 */
package com.brarador.buslib.data.constants

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class BusBasicAuthInterceptor(user: String, password: String) : Interceptor {

    private var credentials = "" //Basic encode base64

    init {
        this.credentials = Credentials.basic(user, password)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any Authorization value the request already carried instead of adding
        // a second one.
        val authenticatedRequest = request.newBuilder()
            .header("Authorization", credentials)
            .build()
        return chain.proceed(authenticatedRequest)
    }
}
