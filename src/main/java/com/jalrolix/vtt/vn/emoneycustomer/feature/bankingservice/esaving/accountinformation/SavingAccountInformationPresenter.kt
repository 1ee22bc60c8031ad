/*
 * Drives the saving account information screen by running three remote calls (finalize init,
 * finalize confirm and recent transactions) through one shared pattern and reporting each outcome
 * back to the view. Each call takes a repository stream and switches it with
 * ioToMainSingleTransformer. It shows the loading indicator on subscribe and hides it once the
 * stream terminates. A ResponseObserver then routes the result to a view callback, and the
 * subscription is handed to startSubscription. User info is read synchronously from the same
 * repository.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountFinalizeConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountFinalizeInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountRecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountFinalizeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountRecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class SavingAccountInformationPresenter constructor(view: SavingAccountInformationContract.View) :
    SavingAccountInformationContract.Presenter(view) {

    /**
     * Resolved on the first method call rather than at construction, so the holder is consulted
     * once per presenter instance; the provider's result is held as an AccountRepository.
     */
    private val repository: AccountRepository by lazy {
        RepositoryHolder.instance.provideAuthenticationRepository()
    }

    override fun finalizeConfirm(request: SavingAccountFinalizeConfirmRequest) {
        // The view is nullable and every callback goes through view?., so a result arriving after
        // the view is cleared is dropped without error.
        val observer = repository.confirmSavingAccountFinalize(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doAfterTerminate {
                view?.hideLoading()
            }
            .subscribeWith(object : ResponseObserver<SavingAccountFinalizeResponse>() {
                override fun error(error: BaseException) {
                    view?.onError(error)
                }

                override fun success(response: SavingAccountFinalizeResponse) {
                    view?.onFinalizeConfirmSuccess(response)
                }

            })
        // Hands the subscribed observer to the base presenter's startSubscription; this method
        // returns before the request completes.
        startSubscription(observer)
    }

    override fun finalizeInit(request: SavingAccountFinalizeInitRequest) {
        val observer = repository.initSavingAccountFinalize(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doAfterTerminate {
                view?.hideLoading()
            }
            .subscribeWith(object : ResponseObserver<SavingAccountFinalizeResponse>() {
                override fun error(error: BaseException) {
                    view?.onError(error)
                }

                override fun success(response: SavingAccountFinalizeResponse) {
                    view?.onFinalizeInitSuccess(response)
                }

            })
        // Same flow as finalizeConfirm, differing only in the repository call and in success going
        // to onFinalizeInitSuccess.
        startSubscription(observer)
    }


    /**
     * Recent transactions share the loading and error handling of the finalize calls, so any
     * failure also reaches the single onError callback.
     */
    override fun getRecentTransactions(request: SavingAccountRecentTransactionRequest) {
        val observer = repository.getSavingAccountRecentTransactions(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doAfterTerminate {
                view?.hideLoading()
            }
            .subscribeWith(object : ResponseObserver<SavingAccountRecentTransactionResponse>() {
                override fun error(error: BaseException) {
                    view?.onError(error)
                }

                override fun success(response: SavingAccountRecentTransactionResponse) {
                    view?.onGetRecentTransactionsSuccess(response)
                }

            })
        startSubscription(observer)
    }

    /**
     * Unlike the other methods this returns directly on the calling thread, with no loading
     * indicator or error routing.
     */
    override fun getUserInfo(): UserInfo {
        return repository.getUserInfo()
    }
}
