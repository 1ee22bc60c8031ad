/*
 * Serves the phone or account search screen with two requests to the shared api repository.
 * metfoneBillPaymentDebit reads what a number owes. metfoneBillPaymentInfo prices a payment and
 * builds the METFONE_BILL_PAYMENT Transaction handed to the view. Each request shows loading while
 * it runs, reaches the view only while view is non-null, and passes its Disposable to
 * startSubscription.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneBillPaymentDebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneBillPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class MetfoneBillSearchPhonePresenter(view: MetfoneBillSearchPhoneContract.View) :
    MetfoneBillSearchPhoneContract.Presenter(view) {

    /**
     * Read from RepositoryHolder once, when the presenter is built.
     */
    private val apiRepository = RepositoryHolder.apiRepository

    /**
     * Looks up what the phone number or account owes (its extras).
     */
    override fun metfoneBillPaymentDebit(phone: String) {
        // The phone or account is sent as typed.
        val disposable = apiRepository.payMetfoneBillDebit(MetfoneBillPaymentDebitRequest(phone))
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<MetfoneBillResponse>() {
                override fun success(value: MetfoneBillResponse) {
                    view?.metfoneBillPaymentDebitSuccess(value)
                }

                override fun error(error: BaseException) {
                    // On failure, the view gets the failure callback first and then the error.
                    view?.metfoneBillPaymentDebitFailure()
                    view?.onActionError(error)
                }
            })
        startSubscription(disposable)
    }

    /**
     * The fragment passes the currency, the phone or account, the amount, the chosen extra and
     * the PIN, in the order of MetfoneBillPaymentInfoRequest. The answer is confirmed in
     * ConfirmPresenter.
     */
    override fun metfoneBillPaymentInfo(phone: String, accountCode: String, provinceId: Int, invoiceDate: String, invoiceNumber: String) {
        // The five arguments go into MetfoneBillPaymentInfoRequest in the order received: phone,
        // accountCode, provinceId, invoiceDate, invoiceNumber.
        val disposable = apiRepository.getMetfoneBillInfo(
            MetfoneBillPaymentInfoRequest(phone, accountCode, provinceId, invoiceDate, invoiceNumber)
        )
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<MetfoneBillResponse>() {
                override fun success(value: MetfoneBillResponse) {
                    val transaction = Transaction().apply {
                        transType = "METFONE_BILL_PAYMENT"
                        transId = value.transId
                        // The answer's values are copied as they come, with no defaults for
                        // missing ones.
                        requireOtp = value.requireOtp
                        expiredOtp = value.expiredOtp
                        currency = value.currency
                        balance = value.balance
                        // An empty paymentCode in the answer falls back to the accountCode sent:
                        // "" with "A1" gives "A1".
                        paymentCode = value.paymentCode.ifEmpty { accountCode }
                        customerName = value.customerName
                        extra = value.selectedExtra
                        fee = value.fee
                        transAmount = value.amount
                        commission = value.commission
                        totalAmount = value.totalAmount
                        // the confirm and receipt show these as the Metfone account and its owner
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
