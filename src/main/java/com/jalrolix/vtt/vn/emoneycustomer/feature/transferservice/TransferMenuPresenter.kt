/*
 * Runs the account status check and turns its outcome into a view callback: onNext on success,
 * forceLogin for a severe error, and an error message otherwise. The view's loading indicator is
 * shown when the request is subscribed and hidden once it ends, on success or error alike. Every
 * callback goes through the nullable view, so nothing is called when no view is attached.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class TransferMenuPresenter internal constructor(view: TransferMenuContract.View) : TransferMenuContract.Presenter(view) {

    private val accountRepository: ApiRepository = RepositoryHolder.provideAccountRepository()

    override fun checkAllowToTransfer() {
        val observerBaseResponse = object : ResponseObserver<BaseResponse>() {
            override fun success(value: BaseResponse) {
                view?.onNext()
            }

            override fun error(error: BaseException) {
                // A severe error sends the user to log in again instead of showing the message
                // text.
                if (error.isSevere) {
                    view?.forceLogin()
                } else
                    view?.showErrorMsg(error.messageText)
            }
        }
        // hideLoading is in doAfterTerminate, so it runs after success or error has been delivered
        // to the observer.
        accountRepository.checkStatus()
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(observerBaseResponse)
        startSubscription(observerBaseResponse)
    }
}
