/*
 * Checks a cash-out with the account repository and turns the answer into a Transaction for the
 * confirmation step. The amount, currency and PIN go out as a CashoutInfoRequest. The processed
 * response is copied by buildDefaultTransaction, tagged CASH_OUT, and given the sender's name and
 * number from the stored user info. Success goes to onCheckCashoutInfoSuccess, while failure is
 * tracked as Cashout_fail and then sent to onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashout

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashoutInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class CashoutAgentPresenter(view: CashoutAgentContract.View): CashoutAgentContract.Presenter(view) {

    private val accountRepository = RepositoryHolder.instance.provideAccountRepository()
    private val authenticationRepository = RepositoryHolder.instance.provideAuthenticationRepository()

    override fun checkCashoutInfo(amount: String, currency: Int, pin: String) {
        val disposable = accountRepository.getCashoutInfo(CashoutInfoRequest(currency, amount, pin))
            .compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
            .map { transInfo ->
                val userInfo = authenticationRepository.getUserInfo()
                val transactionInfo =  Transaction.buildDefaultTransaction(transInfo).apply {
                    transType = "CASH_OUT"
                    senderName = userInfo.name
                    senderMsisdn = userInfo.msisdn
                }
                transactionInfo
            }.compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<Transaction>() {
                override fun error(error: BaseException) {
                    AnalyticsTracker.tracker.trackEvent("Cashout_fail")
                    view?.onActionError(error)
                }
                override fun success(value: Transaction) {
                    view?.onCheckCashoutInfoSuccess(value)
                }
            })

        // Loading is shown on subscribe and hidden after either outcome.
        startSubscription(disposable)
    }

}
