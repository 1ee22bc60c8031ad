/*
 * Runs the two network steps of paying for insurance and reports their results to the view.
 * checkDebit sends a debit request and passes the response on unchanged. getPayInfo fetches
 * payment info and turns the response into a Transaction. That transaction is filled from the
 * request, the response, the caller's Insurances object and the stored user info. Both calls show
 * loading on subscribe, hide it after the result, and skip view calls when view is null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.detailinsurance

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DebitResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Insurances
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class PayInsurancePresenter(view: PayInsuranceContract.View) :
    PayInsuranceContract.Presenter(view) {
    /**
     * Serves both network calls, debit and getPaymentInfo, in this presenter.
     */
    private val authenticationRepository : ApiRepository = RepositoryHolder.provideAccountRepository()
    /**
     * Used only to read the current user's info when a payment-info response arrives.
     */
    private val accountAuthenticator: AccountRepository = RepositoryHolder.provideAuthenticationRepository()

    override fun checkDebit(request: DebitRequest) {
        startSubscription(
            authenticationRepository.debit(request)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<DebitResponse>() {
                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }

                    override fun success(value: DebitResponse) {
                        view?.onCheckDebitSuccess(value)
                    }
                })
        )
    }

    /**
     * The insuranceResponse argument is captured by the observer below and never sent to the
     * server.
     */
    override fun getPayInfo(request: PaymentInfoRequest, insuranceResponse: Insurances) {
        startSubscription(
            authenticationRepository.getPaymentInfo(request)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<PaymentInfoResponse>() {
                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }

                    override fun success(value: PaymentInfoResponse) {
                        // User info is read when the response arrives, not when the request is
                        // made.
                        val userInfo = accountAuthenticator.getUserInfo()
                        // Starts from the defaults built from the response, then overwrites
                        // fields. A null paymentCode gives an empty receiverName, and a null
                        // customerName gives an empty customerName. The request's pin is copied
                        // into pincode.
                        val transaction = Transaction.buildDefaultTransaction(value).apply {
                            transType = "INSURANCE"
                            senderName = userInfo.name
                            senderMsisdn = userInfo.msisdn
                            transContent = ""
                            receiverName = request.paymentCode ?: ""
                            receiverMsisdn = ""
                            serviceCode = value.servicePaymentInfo.code
                            serviceName = value.servicePaymentInfo.nameByLanguage()
                            customerName = value.customerName ?: ""
                            status = value.status
                            message = value.message
                            insurance = insuranceResponse
                            pincode = request.pin
                        }
                        // The same Insurances object reaches the view twice: inside
                        // transaction.insurance and as the second argument.
                        view?.getPayInfoSuccess(transaction, insuranceResponse)
                    }

                })
        )
    }


}
