/*
 * Serves the invoice search screen with two independent requests to the shared api repository. One
 * reads what an invoice owes; the other prices the payment and turns the answer into a Transaction
 * for the view. Both show loading when subscribed and hide it when the request ends, whether it
 * succeeded or failed. Both reach the view through view?, so an answer is dropped while view is
 * null, and both hand their Disposable to startSubscription.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByInvoice

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetInfoMetfoneRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneBillPaymentDebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillInvoiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class MetfoneBillSearchInvoicePresenter(view: MetfoneBillSearchInvoiceContract.View) :
    MetfoneBillSearchInvoiceContract.Presenter(view) {

    /**
     * Taken from RepositoryHolder once, when the presenter is made.
     */
    private val apiRepository = RepositoryHolder.apiRepository

    /**
     * Looks up what the invoice owes.
     */
    override fun checkInvoiceDebit(invoiceNumber: String?) {
        // A null invoice number is sent as an empty string.
        val disposable = apiRepository.getMetfoneBillInvoice(MetfoneBillPaymentDebitRequest(invoiceNumber ?: ""))
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<MetfoneBillInvoiceResponse>() {
                override fun success(value: MetfoneBillInvoiceResponse) {
                    view?.metfoneBillInvoicePaymentDebitSuccess(value)
                }

                override fun error(error: BaseException) {
                    // On failure, the view first gets the failure callback and then the error
                    // itself.
                    view?.metfoneBillPaymentDebitFailure()
                    view?.onActionError(error)
                }
            })
        startSubscription(disposable)
    }

    /**
     * request.second holds the accounts of the extras paid. With isDebit the selected extra of
     * the invoice is paid, otherwise the checked ones. The answer is confirmed in ConfirmPresenter
     * as a "METFONE_BILL_INVOICE_PAYMENT", which sends the PIN kept in pincode.
     */
    override fun getInfo(request: Pair<GetInfoMetfoneRequest, String>, isDebit: Boolean) {
        // Only request.first goes to the server; request.second only fills receiverMsisdn below.
        val infoRequest = request.first
        val disposable = apiRepository.getMetfoneInfo(infoRequest)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<MetfoneBillInvoiceResponse>() {
                override fun success(value: MetfoneBillInvoiceResponse) {
                    val transaction = Transaction().apply {
                        transType = "METFONE_BILL_INVOICE_PAYMENT"
                        transId = value.transId
                        requireOtp = value.requireOtp ?: 0
                        expiredOtp = value.expiredOtp ?: 0
                        currency = value.currency ?: 0
                        // Missing answer values become 0 or "" so the confirm step never gets
                        // nulls for them.
                        balance = value.balance ?: ""
                        paymentCode = infoRequest.paymentCode
                        extraId = infoRequest.extraId
                        // The amount falls back to the one sent: with no amount in the answer, the
                        // request's own amount is used.
                        transAmount = value.amount ?: infoRequest.amount
                        // The PIN sent for this request travels on in the transaction.
                        pincode = infoRequest.pin
                        customerName = value.customerName ?: ""
                        receiverMsisdn = request.second
                        fee = value.fee ?: ""
                        commission = value.commission ?: ""
                        totalAmount = value.totalAmount ?: ""
                        // the confirm and receipt show this as the account paid for
                        senderName = customerName
                        senderMsisdn = paymentCode
                    }
                    view?.metfoneBillPaymentInfoSuccess(transaction)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
        startSubscription(disposable)
    }
}
