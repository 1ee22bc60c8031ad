/*
 * Drives the lucky dragon game through AccountRepository: getUrlWebView fetches the page address,
 * getPaymentInfo prices a ticket, and buyTicket confirms it. Every call follows one pattern: work
 * off the main thread, loading shown on subscribe and hidden after success or error, results to a
 * ResponseObserver, and the subscription registered with startSubscription. Both payment steps
 * turn the response into a LUCKY_DRAGON Transaction, each with its own error callback on the view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LuckyDragonGetPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LuckyDragonPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyDragonConfirmResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyDragonPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyDragonUrlResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDateTime
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

/**
 * Loads the game page address, then runs a ticket purchase in two steps: the payment info (with
 * the PIN) gives the transaction shown on the confirm screen, and the confirm (with the OTP) buys
 * the ticket. The game's transaction id travels as the payment code.
 */
class LuckyDragonPresenter(view: LuckyDragonContract.View) : LuckyDragonContract.Presenter(view) {

    /**
     * Created on first use, so a presenter that never makes a call never fetches the repository.
     */
    val repository: AccountRepository by lazy {
        RepositoryHolder.provideAuthenticationRepository()
    }

    override fun getUrlWebView() {
        // The order of doAfterTerminate and doOnSubscribe in the chain does not matter: loading
        // shows when subscribed and hides once the single ends.
        val subscription = repository.getLuckyDragonUrl()
            .compose(ioToMainSingleTransformer())
            .doAfterTerminate { view?.hideLoading() }
            .doOnSubscribe { view?.showLoading() }
            .subscribeWith(object : ResponseObserver<LuckyDragonUrlResponse>() {
                override fun success(result: LuckyDragonUrlResponse) {
                    view?.onGetUrlSuccess(result)
                }

                override fun error(cause: BaseException) {
                    view?.onError(cause)
                }
            })
        startSubscription(subscription)
    }

    override fun getPaymentInfo(id: String?, pinCode: String, currency: Int, amount: String?) {
        // A null id or amount is sent as an empty string rather than null; the PIN and currency go
        // as given.
        val request = LuckyDragonGetPaymentInfoRequest(
            pin = pinCode,
            currency = currency,
            paymentCode = id ?: "",
            amount = amount ?: ""
        )
        val subscription = repository.getLuckyDragonPaymentInfo(request)
            .compose(ioToMainSingleTransformer())
            .doAfterTerminate { view?.hideLoading() }
            .doOnSubscribe { view?.showLoading() }
            .subscribeWith(object : ResponseObserver<LuckyDragonPaymentInfoResponse>() {
                override fun success(result: LuckyDragonPaymentInfoResponse) {
                    val transaction = Transaction()
                    transaction.transId = result.transId
                    transaction.transType = "LUCKY_DRAGON"
                    // serviceCode and paymentCode are taken from the request, not the response, so
                    // the confirm screen shows what was sent; serviceCode is not passed above, so
                    // it is the request's own value.
                    transaction.serviceCode = request.serviceCode
                    transaction.paymentCode = request.paymentCode
                    // Missing OTP flag, OTP expiry and currency become 0.
                    transaction.requireOtp = result.requireOtp ?: 0
                    transaction.expiredOtp = result.expiredOtp ?: 0
                    transaction.currency = result.currency ?: 0
                    transaction.balance = result.balance
                    transaction.transAmount = result.amount
                    transaction.transFee = result.fee
                    transaction.totalAmount = result.totalAmount
                    view?.onGetPaymentInfoSuccess(transaction)
                }

                override fun error(cause: BaseException) {
                    view?.onPaymentInfoError(cause)
                }
            })
        startSubscription(subscription)
    }

    /**
     * The view builds the confirm request; the presenter sends it unchanged.
     */
    override fun buyTicket(luckyDragonPaymentConfirmRequest: LuckyDragonPaymentConfirmRequest) {
        val subscription = repository.confirmLuckyDragonPayment(luckyDragonPaymentConfirmRequest)
            .compose(ioToMainSingleTransformer())
            .doAfterTerminate { view?.hideLoading() }
            .doOnSubscribe { view?.showLoading() }
            .subscribeWith(object : ResponseObserver<LuckyDragonConfirmResponse>() {
                override fun success(result: LuckyDragonConfirmResponse) {
                    // The confirmed Transaction takes every code from the response and adds the
                    // customer name, tktCode and phoneAccountNumber for the success screen.
                    val transaction = Transaction()
                    transaction.transId = result.transId
                    transaction.transType = "LUCKY_DRAGON"
                    transaction.serviceCode = result.serviceCode
                    transaction.paymentCode = result.paymentCode
                    transaction.currency = result.currency ?: 0
                    transaction.balance = result.balance
                    transaction.transAmount = result.amount
                    transaction.transFee = result.fee
                    transaction.commission = result.commission
                    transaction.totalAmount = result.totalAmount
                    transaction.senderMsisdn = result.senderMsisdn
                    transaction.customerName = result.customerName
                    transaction.tktCode = result.tktCode
                    transaction.phoneAccountNumber = result.phoneAccountNumber
                    // A missing transTime leaves transDate empty instead of null; otherwise
                    // formatDateTime formats it.
                    transaction.transDate = result.transTime?.formatDateTime().orEmpty()
                    transaction.discount = result.discount
                    view?.onBuyTicketSuccess(transaction)
                }

                override fun error(cause: BaseException) {
                    view?.onBuyTicketError(cause)
                }
            })
        startSubscription(subscription)
    }
}
