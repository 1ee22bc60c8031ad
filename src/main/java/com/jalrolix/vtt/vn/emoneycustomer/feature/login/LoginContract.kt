/*
 * Defines the two sides of the login screen: the View receives results such as errors, an OTP
 * response, success, an OTP requirement or a failed phone check, and the Presenter, built with its
 * View, performs login, OTP, biometric and push-token actions and reports back through it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.login

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LoginRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface LoginContract {

    interface View : BaseView {
        fun onActionError(exception: BaseException)
        fun showErrorUpgradeSystem(message: String)
        fun getOtpSuccess(otpResponse: OtpResponse)
        fun onLoginSuccessfully()
        fun onLoginRequiredOtp()
        /**
         * The empty default body lets a View ignore biometric success without overriding it.
         */
        fun onBiometricSuccess() {}
        fun onValidatePhoneNumberFail()
        fun fillLastLoginNumber(phoneNumber: String)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun login(request: LoginRequest)
        abstract fun getOtp(phoneNumber: String, otpType: Int)
        abstract fun biometricAuthentication()
        abstract fun isBiometricEnable(): Boolean
        abstract fun enableBiometricAuthentication(enable: Boolean)
        abstract fun registerUserPushToken()
        abstract fun isUserLogged(): Boolean
        abstract fun fillLastLoginNumber()
        abstract fun removeAuthenticationTokenWhenExpired()
    }
}
