/*
 * Extends BaseResponse with an integer requireOtp. isRequireVerifyOtp is true only when requireOtp
 * equals 1, and any other value gives false.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class RegistrationResponse(
    val requireOtp : Int
) : BaseResponse() {

    val isRequireVerifyOtp get() = (requireOtp == 1)
}
