/*
 * Sends the bus ticket payment request through the account repository and turns the reply into a
 * Transaction. The reply is routed to one of the view's callbacks, and the loading indicator stays
 * up for as long as the call is in flight.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BusTicketInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BusTicketInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class BusTicketPinCodeActivityPresenter(view: BusTicketPinCodeActivityContract.View)
    : BusTicketPinCodeActivityContract.Presenter(view) {

    private val accountRepository = RepositoryHolder.provideAccountRepository()

    override fun getInfoBusTicketPayment(request: BusTicketInfoRequest) {
        // Loading is shown on subscribe and hidden after the call ends, whether it succeeds or
        // fails.
        val single = accountRepository.getBusTicketInfo(request)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }

        val observer = object : ResponseObserver<BusTicketInfoResponse>() {
            override fun success(value: BusTicketInfoResponse) {
                // Built from both the original request and the response.
                val transactionData: Transaction = Transaction.buildDefaultTransaction(request, value)
                // Set after building the transaction, so it replaces any type that
                // buildDefaultTransaction assigned.
                transactionData.transType = "BUS_TICKET"
                view?.getInfoBusTicketPaymentSuccess(transactionData)
            }

            override fun error(error: BaseException) {
                // With a null view, both callbacks drop the result without notice.
                view?.onActionError(error)
            }
        }
        single.subscribeWith(observer)
        // The observer is passed to startSubscription from BasePresenter after subscribing.
        startSubscription(observer)
    }
}
