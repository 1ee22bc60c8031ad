/*
 * Runs the change-device flow for a view: each of three actions builds a request, calls the
 * account repository and sends the single result back to the view. Every call is composed with
 * ioToMainSingleTransformer. Each call shows loading when subscribed and hides it after success or
 * error. A ResponseObserver then routes the value or BaseException to the matching view method.
 * The returned subscription is handed to startSubscription. No state is kept between calls, so the
 * caller must carry transId and msisdn from the init step into confirmOtp.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.changingdevice

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChangeDeviceConfirmOtpRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChangeDeviceInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangeDeviceInitResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class ChangeDevicePresenter(view: ChangeDeviceContract.View) : ChangeDeviceContract.Presenter(view) {
    /**
     * Obtained once per presenter from RepositoryHolder and shared by all three actions.
     */
    private val repository = RepositoryHolder.getAccountRepository()

    override fun initRequest(msisdn: String, birthDate: String, idNumber: String) {
        repository.initChangeDevice(ChangeDeviceInitRequest(msisdn, birthDate, idNumber))
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<ChangeDeviceInitResponse>() {
                    override fun success(value: ChangeDeviceInitResponse) {
                        view!!.onInitRequestSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        view!!.onInitRequestError(error)
                    }
                })
                .apply { startSubscription(this) }
    }

    override fun confirmOtp(otpCode: String, transId: String, msisdn: String) {
        // The request constructor takes msisdn, transId, otpCode, the reverse of this method's
        // parameter order, so the arguments must stay in this order.
        repository.confirmChangeDevice(ChangeDeviceConfirmOtpRequest(msisdn, transId, otpCode))
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<BaseResponse>() {
                    override fun success(value: BaseResponse) {
                        view!!.onConfirmOtpSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        view!!.onConfirmOtpError(error)
                    }
                })
                .apply { startSubscription(this) }
    }

    override fun resendOtpCode(msisdn: String) {
        // Unlike the other two actions, no request object is built; requestOtp gets the fixed
        // first argument 3 and the msisdn directly.
        repository.requestOtp(3, msisdn)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<OtpResponse>() {
                    override fun success(value: OtpResponse) {
                        // With the safe call, the result is dropped without error when no view is
                        // attached.
                        view?.onResendOtpCodeSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        view?.onResendOtpCodeError(error)
                    }
                })
                .apply { startSubscription(this) }
    }
}
