/*
 * Runs the two-step PIN reset for the view. requestForgotPw checks the phone number, fetches reset
 * info and keeps the response in resetInfoResponse. requestResetPin then sends that response's
 * transaction id together with the OTP and the new PIN. Both requests pass through
 * ioToMainSingleTransformer, show loading on subscribe and hide it when they end, and are handed
 * to startSubscription. Results and errors reach the view only through its callbacks.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.resetpin

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ResetPinInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ResetPinRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ResetInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.InsiderLogger
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import java.util.regex.Pattern

class ResetPinPresenter(view: ResetPinContract.View) : ResetPinContract.Presenter(view) {

    private val authenticationRepository: AccountRepository = RepositoryHolder.instance.provideAuthenticationRepository()
    private val userRepository: AppRepository = RepositoryHolder.instance.provideUserRepository()

    private var resetInfoResponse: ResetInfoResponse? = null

    /**
     * Trims the input, rejects blank text, and then needs 7 to 16 ASCII digits and nothing else.
     * For example, "  0123456 " passes as seven digits after trimming, but "+855123456" fails
     * because of the plus sign.
     */
    private fun passPhoneNumberValidation(msisdn: String): Boolean {
        if (TextUtils.isEmpty(msisdn.trim())) {
            return false
        }
        val pattern = Pattern.compile("^[0-9]{7,16}$")
        val matcher = pattern.matcher(msisdn.trim())
        return matcher.matches()

    }

    override fun fillLastLoginNumber() {
        val msisdn = userRepository.getSavedMsisdn()
        val password = userRepository.getSavedPin()
        if (!TextUtils.isEmpty(msisdn)) {

        }
    }

    override fun detectPhoneOfDevice() {

    }

    override fun requestForgotPw(resetPinRequest: ResetPinInfoRequest) {
        // On failure the view is notified, and no event is logged and no request is made.
        if (!passPhoneNumberValidation(resetPinRequest.msisdn)) {
            view?.onValidatePhoneNumberFail()
            return
        }

        InsiderLogger.getInstance().logEvent("ins_forgot_password_start")
        val disposable =
            authenticationRepository
                .getResetPinInfo(resetPinRequest)
                .doOnSuccess {
                }
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe {
                    // doOnSubscribe shows loading as soon as the request is subscribed.
                    view?.showLoading()
                }
                .doAfterTerminate {
                    // doAfterTerminate runs after either success or error, so loading is hidden on
                    // both paths.
                    view?.hideLoading()
                }
                .subscribeWith(object : ResponseObserver<ResetInfoResponse>() {
                    override fun success(value: ResetInfoResponse) {
                        // Stored so that requestResetPin can read its transId. This value is the
                        // only link between the two steps.
                        resetInfoResponse = value
                        view?.onResetPinInfoSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        // Failures in this step go to onActionErrorInfo, while the reset step uses
                        // onActionError.
                        view?.onActionErrorInfo(error)
                    }

                })
        startSubscription(disposable)
    }

    override fun requestResetPin(pin: String, otp: String) {

        InsiderLogger.getInstance().logEvent("ins_forgot_password_start")


        // pin and otp are sent without any local check. The transaction id comes from
        // resetInfoResponse, which only a successful requestForgotPw sets, so that call has to
        // complete first.
        val disposable =
            authenticationRepository
                .resetPin(ResetPinRequest(resetInfoResponse?.transId ?: "",otp, pin))
                .doOnSuccess {
                }
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doAfterTerminate {
                    view?.hideLoading()
                }
                .subscribeWith(object : ResponseObserver<ResetInfoResponse>() {
                    override fun success(value: ResetInfoResponse) {
                        // Separate analytics events mark success and failure of the final reset.
                        // The forgot step logs only its start event.
                        AnalyticsTracker.logEvent("Reset_pin_success")
                        view?.onResetPinSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        AnalyticsTracker.logEvent("Reset_pin_fail")
                        view?.onActionError(error)
                    }

                })
        startSubscription(disposable)
    }

    override fun checkPhoneInput(phone: String) {

    }

}
