/*
 * Fetches recent transactions from the account repository for the given request and passes the
 * response to the view through getBanksSuccess, or the failure through onActionError. A loading
 * indicator is shown when the call is subscribed and hidden once it ends, on success or error. The
 * view is read with ?. so that each callback is skipped while it is null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashout

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class CashOutPresenter(view : CashOutContract.View) : CashOutContract.Presenter(view) {

    private val accountRepository = RepositoryHolder.instance.provideAccountRepository()

    override fun getBanks(request: RecentTransactionRequest) {
        val disposable = accountRepository.getRecentTransactions(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doAfterTerminate {
                view?.hideLoading()
            }
            .subscribeWith(object : ResponseObserver<RecentTransactionResponse>() {
                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

                override fun success(value: RecentTransactionResponse) {
                    view?.getBanksSuccess(value)
                }
            }
            )
        // The disposable is handed to the base presenter's startSubscription rather than kept in
        // this class.
        startSubscription(disposable)
    }

}
