/*
 * Validates an OTP and sends the registration request to the account repository, or asks it to
 * send a new OTP. Each call runs as a subscription managed by startSubscription, moved to the main
 * thread by ioToMainSingleTransformer. Loading is shown on subscribe and hidden after success or
 * error, and every result reaches the view through nullable view calls.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.register.otp

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RegistrationResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import io.reactivex.functions.Action

class SignupInputOtpPresenter constructor(view: SignupInputOtpContract.View) :
    SignupInputOtpContract.Presenter(view) {
    private val authenticationRepository = RepositoryHolder.accountRepository
    private lateinit var request: RegistrationRequest

    private fun passVerificationCodeValidation(verificationCode: String): Boolean {
        // Accepts only digit characters; length is not checked here.
        return TextUtils.isDigitsOnly(verificationCode)
    }

    override fun registerPhoneNumber(verificationCode: String, request: RegistrationRequest) {
        // A code with any non-digit fails here and no network call is made.
        if (!passVerificationCodeValidation(verificationCode)) {
            view?.onValidateVerificationCodeFail()
            return
        }
        // This mutates the caller's object, so the fragment's own request now carries this otp and
        // step.
        request.otp = verificationCode
        request.step = 2
        this.request = request
        // On success the view gets onCompleteRegistration; a BaseException goes to onActionError.
        startSubscription(authenticationRepository.register(this.request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<RegistrationResponse>() {
                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

                override fun success(response: RegistrationResponse) {
                    view?.onCompleteRegistration()
                }

            }))
    }

    override fun resendOtp(action: Action, request: RegistrationRequest) {
        // Only the msisdn from the request is used; the request object is not changed.
        startSubscription(authenticationRepository.requestOtp(2, request.msisdn)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<OtpResponse>() {
                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

                override fun success(response: OtpResponse) {
                    // The caller's Action runs on the main thread after the transformer, which
                    // lets it touch views directly.
                    action.run()
                }
            }))
    }
}
