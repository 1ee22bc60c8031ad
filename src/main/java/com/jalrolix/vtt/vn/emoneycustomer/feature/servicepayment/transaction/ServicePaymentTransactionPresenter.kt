/*
 * Starts the remote calls for service payment and sends their results to the view. Payment info,
 * debit and voucher redeem all follow one pipeline: compose with ioToMainSingleTransformer, show
 * loading on subscribe, hide it after the call ends, send success or error to a view callback,
 * then pass the observer to startSubscription. The payment info result is not forwarded as it is.
 * It becomes a Transaction filled with the current user as sender, fields from the original
 * request and the icon of the view's selected service. View calls use safe calls, so results are
 * dropped once the view is null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DebitResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

import io.reactivex.functions.Action

class ServicePaymentTransactionPresenter(view: ServicePaymentTransactionContract.View) :
    ServicePaymentTransactionContract.Presenter(view) {

    /**
     * Both this field and accountRepository come from provideApiRepository. Payment info, debit
     * and the local count use this one, and voucher redeem uses accountRepository.
     */
    private val authenticationRepository: ApiRepository = RepositoryHolder.provideApiRepository()
    /**
     * Gives the UserInfo that becomes the transaction sender and that getUserInfo returns.
     */
    private val accountAuthenticator: AccountRepository = RepositoryHolder.provideAuthenticationRepository()
    private val accountRepository: ApiRepository = RepositoryHolder.provideApiRepository()
    private val userRepository: AppRepository = RepositoryHolder.provideAppRepository()

    override fun getDataRedeemVoucher(voucherRedeemRequest: VoucherRedeemRequest, currency: String?) {
        // doAfterTerminate fires after success or error, so loading is hidden on both paths.
        accountRepository.redeemVoucher(voucherRedeemRequest)
            .compose(ioToMainSingleTransformer()).doOnSubscribe { view?.showLoading() }.doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<GroupVoucherResponse>() {
                override fun success(value: GroupVoucherResponse) {
                    // The currency is never sent with the request. It only comes back to the view
                    // alongside the voucher result.
                    view?.getDataVoucherSuccess(value, currency)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            }).apply { startSubscription(this) }
    }

    override fun getLastTransactionCurrency(): Int {
        // This is read straight from the repository's localCount, with no network call and no
        // loading state.
        return authenticationRepository.localCount
    }

    override fun getPaymentInfo(request: PaymentInfoRequest) {
        authenticationRepository.getPaymentInfo(request).compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(
                object : ResponseObserver<PaymentInfoResponse>() {
                    override fun success(value: PaymentInfoResponse) {
                        // The user info is read when the response arrives, not when the request
                        // starts.
                        val info = accountAuthenticator.getUserInfo()
                        // The transaction starts from the default built from the response, and the
                        // overrides below replace its fields. The request values paymentCode, pin
                        // and voucher come from the request captured in this call.
                        Transaction.buildDefaultTransaction(value).apply {
                            transType = "SERVICE_PAYMENT"
                            senderName = info.name
                            senderMsisdn = info.msisdn
                            transContent = ""
                            // A null paymentCode becomes an empty receiver name, so the field is
                            // never null.
                            receiverName = request.paymentCode ?: ""
                            receiverMsisdn = ""
                            serviceCode = value.servicePaymentInfo.code
                            serviceName = value.servicePaymentInfo.nameByLanguage()
                            customerName = value.customerName ?: ""
                            // This is null when the view is gone or no service is selected. Either
                            // way the transaction is still delivered.
                            icon = view?.getServiceSelect()?.icon
                            status = value.status
                            message = value.message
                            pincode = request.pin
                            voucherAmount = value.voucherAmount
                            voucherRequest = request.voucher
                            totalAmount = value.totalAmount
                        }.run {
                            // The finished transaction goes to the view only if the view is still
                            // attached.
                            view?.getPaymentInfoSuccess(this)
                        }
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                }
            ).apply {
                startSubscription(this)
            }
    }

    override fun getDebit(request: DebitRequest) {
        // This uses the same loading and error handling as getPaymentInfo, but the DebitResponse
        // is forwarded unchanged.
        authenticationRepository.debit(request).compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(
                object : ResponseObserver<DebitResponse>() {
                    override fun success(value: DebitResponse) {
                        view?.getDebitSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                }
            ).apply {
                startSubscription(this)
            }
    }

    override fun delayAction(action: Action) {

    }

    override fun getUserInfo(): UserInfo {
        // The call is synchronous and returns whatever accountAuthenticator holds at that moment.
        return accountAuthenticator.getUserInfo()
    }
}
