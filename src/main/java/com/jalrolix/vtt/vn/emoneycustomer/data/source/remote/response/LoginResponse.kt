/*
 * Carries a login reply with token, balance, user info and topics, plus an OTP check.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo

data class LoginResponse(
    val accessToken: String,
    val balance: String,
    val currency: Int,
    val requireOtp: Int,
    val transId: String,
    val userInfo: UserInfo,
    val notificationTopics: List<String>?
) : BaseResponse() {

    /**
     * True only when requireOtp is exactly 1; any other value, such as 0 or 2, gives false.
     */
    fun isRequiredOtp(): Boolean {
        return requireOtp == 1
    }
}
