/*
 * Resends the OTP for a transaction through the shared repository and reports the outcome to the
 * confirmation view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.SingleObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class SavingAccountConfirmationPresenter(view: ConfirmContract.View) :
    ConfirmContract.Presenter(view) {
    private val repository by lazy { RepositoryHolder.instance.getRepository() }
    override fun resendOtp(transId: String) {
        // The disposable goes to startSubscription. Loading shows on subscribe and hides after the
        // success or error callback has run. Each view call is skipped when the view is null.
        startSubscription(
            repository.resendOtp(transId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : SingleObserver<BaseResponse>() {
                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }

                    override fun success(value: BaseResponse) {
                        view?.onResendOtpSuccess()
                    }
                })
        )
    }
}
