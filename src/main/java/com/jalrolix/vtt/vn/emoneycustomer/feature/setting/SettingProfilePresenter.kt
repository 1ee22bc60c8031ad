/*
 * Sends change-PIN and OTP-configuration requests through the account repository, with work on IO
 * threads and results delivered on the main thread. Loading is shown when a request is subscribed
 * and hidden once it succeeds or fails, and each result goes to the view through a null-safe call,
 * so nothing happens when no view is attached. Every observer is handed to startSubscription after
 * it is subscribed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.setting

import android.text.TextUtils

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChangeOtpRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChangePinRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangePinResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class SettingProfilePresenter(view: SettingProfileContract.View) : SettingProfileContract.Presenter(view) {
    private val accountRepository = RepositoryHolder.provideAccountRepository()

    fun changePin(pin: String, newPin: String, transId: String, otp: String) {
        // An empty transId is still sent, and it later decides which success callback is used.
        val request = accountRepository.changePin(ChangePinRequest(pin, newPin, transId, otp))
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
        val observer = object : ResponseObserver<ChangePinResponse>() {
            override fun error(error: BaseException) {
                view?.onActionError(error)
            }

            override fun success(value: ChangePinResponse) {
                // An empty transaction id selects the first change-PIN flow
                if (TextUtils.isEmpty(transId)) {
                    view?.changePinSuccess1(value)
                } else {
                    view?.changePinSuccess2(value)
                }
            }
        }
        // subscribeWith returns the same observer that is then passed on to startSubscription.
        request?.subscribeWith(observer)
        observer?.let { startSubscription(it) }
    }

    fun setConfigureOtp(configureOtp: Int, pin: String) {
        // Packs the PIN and the requested OTP setting into one request.
        val request = accountRepository.changeOtp(ChangeOtpRequest(pin, configureOtp))
            .compose(ioToMainSingleTransformer())
            ?.doOnSubscribe { view?.showLoading() }
            ?.doAfterTerminate { view?.hideLoading() }
        val observer = object : ResponseObserver<BaseResponse>() {
            override fun success(value: BaseResponse) {
                // Each outcome logs its own analytics event before the view is told.
                AnalyticsTracker.logEvent("Two_layer_authentication_success")

                // The requested configureOtp is passed back with the response, so the view learns
                // which setting was applied.
                view?.settingOTPSuccess(value, configureOtp)
            }

            override fun error(error: BaseException) {
                AnalyticsTracker.logEvent("Two_layer_authentication_fail")

                view?.onActionError(error)
                // On failure the view gets both the general error and the OTP-specific error
                // callback, in that order.
                view?.configOTPError()
            }
        }
        request?.subscribeWith(observer)
        startSubscription(observer)
    }

}
