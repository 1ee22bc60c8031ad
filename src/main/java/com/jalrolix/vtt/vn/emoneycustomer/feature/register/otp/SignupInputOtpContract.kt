/*
 * Defines the pairing between the OTP screen and its presenter. The presenter receives submit and
 * resend calls, and the view gets back a validation failure, a server error or completion. Resend
 * success is handed back as a caller-supplied Action rather than a view method.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.register.otp

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView
import io.reactivex.functions.Action

interface SignupInputOtpContract {

    interface View : BaseView {

        fun onValidateVerificationCodeFail()

        fun onActionError(error: BaseException)

        fun onCompleteRegistration()
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {

        abstract fun registerPhoneNumber(verificationCode: String, request: RegistrationRequest)

        abstract fun resendOtp(action: Action, request: RegistrationRequest)
    }
}
