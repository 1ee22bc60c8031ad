/*
 * Resends the OTP for a transaction and reports the outcome to its ConfirmContract.View. The
 * request shows the loading dialog on subscribe and hides it once the request ends. Success tells
 * the view to restart its countdown, and failures go to onActionError. The resulting subscription
 * is handed to startSubscription.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.SingleObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class CommonConfirmationPresenter(view: ConfirmContract.View) : ConfirmContract.Presenter(view) {
    /**
     * Obtained from RepositoryHolder on first use, not when the presenter is constructed.
     */
    private val repository: ApiRepository by lazy { RepositoryHolder.instance.provideApiRepository() }
    override fun resendOtp(transId: String) {
        startSubscription(
            repository
                .resendOtp(transId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : SingleObserver<BaseResponse>() {
                    override fun success(value: BaseResponse) {
                        view?.onResendOtpSuccess()
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }

                })
        )
    }
}
