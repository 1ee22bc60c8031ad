/*
 * Runs the two requests that open a saving account, init and confirm, through the repository. Each
 * request is a Single moved from IO to the main thread by ioToMainSingleTransformer. The loading
 * indicator is shown on subscribe and hidden once the request ends. Results go to onInitSuccess or
 * onConfirmSuccess on the view, and errors go to onError. The code does not make confirm wait for
 * init, so the view decides the order of calls.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount

import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.OpenSavingAccountConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.OpenSavingAccountInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class OpenSavingAccountPresenter(view: OpenSavingAccountContract.View) :
    OpenSavingAccountContract.Presenter(view) {

    /**
     * Resolved lazily on the first call to init, confirm or getUserInfo, not when the presenter is
     * constructed.
     */
    private val repository: AccountRepository by lazy { RepositoryHolder.provideAuthenticationRepository() }

    override fun init(request: OpenSavingAccountInitRequest) {
        // doAfterTerminate runs after both success and error, so loading is always hidden. Every
        // view call uses view?. and is skipped when no view is attached.
        val observer = repository.initOpenSavingAccount(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<SavingAccountInfoResponse>() {
                override fun success(value: SavingAccountInfoResponse) {
                    view?.onInitSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onError(error)
                }
            })
        startSubscription(observer)
    }

    /**
     * Uses the same loading and error handling as init. Only the repository call and the success
     * callback, onConfirmSuccess, differ.
     */
    override fun confirm(request: OpenSavingAccountConfirmRequest) {
        val observer = repository.confirmOpenSavingAccount(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<SavingAccountInfoResponse>() {
                override fun success(value: SavingAccountInfoResponse) {
                    view?.onConfirmSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onError(error)
                }
            })
        startSubscription(observer)
    }

    /**
     * Returns the repository's userInfo as it is, and the presenter keeps no copy of it.
     */
    override fun getUserInfo(): UserInfo {
        return repository.userInfo
    }
}
