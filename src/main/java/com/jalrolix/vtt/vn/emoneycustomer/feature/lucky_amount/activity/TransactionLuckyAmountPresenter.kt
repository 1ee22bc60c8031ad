/*
 * Sends the OTP confirmation of a lucky-amount turn purchase through AppRepository and maps the
 * result into a LUCKY_AMOUNT Transaction for the view's success screen. The call runs off the main
 * thread, with loading shown on subscribe and hidden when it ends either way, and the subscription
 * is registered with startSubscription.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LuckyAmountPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.payment.model.LuckyAmountPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

/**
 * Confirms a turn purchase with the OTP. The confirmed payment comes back as a LUCKY_AMOUNT
 * transaction for the success screen; a failure goes to the view as it is.
 */
class TransactionLuckyAmountPresenter(view: TransactionLuckyAmountContract.View) :
    TransactionLuckyAmountContract.Presenter(view) {

    private val userRepository: AppRepository = RepositoryHolder.provideUserRepository()

    override fun conFirmBuyTurn(request: LuckyAmountPaymentConfirmRequest) {
        // The chain is built and subscribed here and registered on the last line; the request
        // stays in scope for the transId fallback.
        val observable = userRepository
            .confirmLuckyAmountPayment(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<LuckyAmountPaymentInfoResponse>() {
                override fun success(value: LuckyAmountPaymentInfoResponse) {
                    val transaction = Transaction()
                    // The request's transId stands in when the response has none, so the success
                    // screen still shows the id that was sent.
                    transaction.transId = value.transId ?: request.transId
                    transaction.transType = "LUCKY_AMOUNT"
                    transaction.currency = value.currency ?: 0
                    // Amounts come from the response's amountFormatText and totalAmountFormatText
                    // rather than raw fields; currency defaults to 0.
                    transaction.transAmount = value.amountFormatText()
                    transaction.transFee = value.fee
                    transaction.discount = value.discount
                    transaction.commission = value.commission
                    transaction.receiverMsisdn = value.receiverMsisdn
                    transaction.totalAmount = value.totalAmountFormatText()
                    view?.onPaymentSuccess(transaction)
                }

                override fun error(error: BaseException) {
                    view?.onPaymentFailure(error)
                }
            })
        startSubscription(observable)
    }
}
