/*
 * Asks the server for an exchange quote and turns the reply into a Transaction for the confirm
 * step. The request runs on an IO thread and is delivered on the main thread. The loading dialog
 * is shown on subscribe and hidden once the call ends either way. The sender's name and number
 * come from the stored account, not from the response. The disposable goes to startSubscription,
 * and every view call is null-safe because the view can be gone by the time the reply arrives.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeMoneyInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeMoneyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

internal class ExchangeMoneyPresenter(view: ExchangeMoneyContract.View) : ExchangeMoneyContract.Presenter(view) {

    /**
     * Both repositories come from the app-wide RepositoryHolder; accountRepository supplies the
     * sender fields.
     */
    private val apiRepository = RepositoryHolder.apiRepository
    private val accountRepository = RepositoryHolder.accountRepository

    /**
     * The screen passes the currency to exchange from (0 USD, 1 KHR), the amount and the PIN, in
     * the order of ExchangeMoneyInfoRequest. The server quotes the exchange (rate, amount in the
     * other currency); it is confirmed in ConfirmPresenter.exchangeMoney.
     */
    override fun exchangeMoneyInfo(fromCurrency: String, amount: String, pinCode: String) {
        // doAfterTerminate hides the loading dialog after either success or error, so the dialog
        // cannot stay up after a failed call.
        val disposable = apiRepository.getExchangeMoneyInfo(ExchangeMoneyInfoRequest(fromCurrency, amount, pinCode))
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<ExchangeMoneyResponse>() {
                override fun success(value: ExchangeMoneyResponse) {
                    // The signed-in user's name and number fill senderName and senderMsisdn below.
                    val userInfo = accountRepository.userInfo
                    val transaction = Transaction().apply {
                        // A fixed type string marks the transaction as a money exchange.
                        transType = "EXCHANGE_MONEY"
                        transId = value.transId
                        requireOtp = value.requireOtp
                        expiredOtp = value.expiredOtp
                        currency = value.currency
                        // When the server omits balance or commission, they hold "--" instead of
                        // null.
                        balance = value.balance ?: "--"
                        fee = value.fee
                        totalAmount = value.totalAmount
                        commission = value.commission ?: "--"
                        exchangeRate = value.exchangeRate
                        exchangeAmount = value.exchangeAmount
                        exchangeCurrency = value.exchangeCurrency
                        // The response's amount field becomes transAmount, the sum in the source
                        // currency.
                        transAmount = value.amount
                        senderName = userInfo.name
                        senderMsisdn = userInfo.msisdn
                    }
                    view?.exchangeMoneyInfoSuccess(transaction)
                }

                override fun error(error: BaseException) {
                    // Any failure of the call goes to the screen unchanged as a BaseException.
                    view?.onActionError(error)
                }
            })
        // Registers the subscription with the base presenter.
        startSubscription(disposable)
    }
}
