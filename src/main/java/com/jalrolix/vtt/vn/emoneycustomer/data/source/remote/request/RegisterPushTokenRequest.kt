/*
 * Wraps one non-null Firebase token for a push-registration request.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class RegisterPushTokenRequest(
    val firebaseToken: String
) : BaseRequest()
