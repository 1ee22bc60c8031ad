/*
 * Wraps the insurance payment network calls and publishes their outcomes through LiveData fields
 * that a screen observes. Each public method launches in viewModelScope, passes the repository's
 * reactive stream through loadingTransformer with the inherited loading value, and subscribes with
 * a ResponseObserver that splits results into success and error. Payment info and payment
 * confirmation both turn a PaymentInfoResponse into a Transaction, combining response data with
 * the signed-in user's name and msisdn from the account authenticator. Most failures go to
 * liveDataError, except network errors from confirmPayment, which go to liveDataErrorConfirm.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteInsuranceRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInsuranceConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DebitResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDateTime
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadingTransformer
import kotlinx.coroutines.launch

class InsuranceViewModel : BaseViewModel() {
    private val accountRepository = RepositoryHolder.getApiRepository()
    private val accountAuthenticator = RepositoryHolder.getAccountAuthenticator()
    /**
     * Holds errors from getDebit, getPaymentInfo and getRecentTransaction, plus any non-success
     * response from confirmPayment, so a screen that confirms payments must watch this field as
     * well as liveDataErrorConfirm.
     */
    var liveDataError = MutableLiveData<BaseException>()
    var liveDataErrorConfirm = MutableLiveData<BaseException>()
    var liveDataUpdate = MutableLiveData<BaseResponse>()
    var liveDataDebit = MutableLiveData<DebitResponse>()
    var liveDataPaymentInfo = MutableLiveData<Transaction>()
    var liveDataPaymentConfirm = MutableLiveData<Transaction>()
    var liveDataRecentTransaction = MutableLiveData<RecentTransactionResponse>()

    /**
     * Sends the confirmation request and, when the server reports success, publishes a Transaction
     * built like getPaymentInfo's, with a transaction date added.
     */
    fun confirmPayment(request: PaymentInsuranceConfirmRequest) {
        viewModelScope.launch {
            accountRepository.confirmInsurancePayment(request)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {}
                .doFinally {}
                .subscribe(object : ResponseObserver<PaymentInfoResponse>() {
                    override fun error(error: BaseException) {
                        liveDataErrorConfirm.value = error
                    }

                    override fun success(value: PaymentInfoResponse) {
                        // Both checks must pass: a response with status 0 but a different code is
                        // still published as an error carrying the server message.
                        if (value.status == 0 && value.code == "MSG_SUCCESS") {
                            val info = accountAuthenticator.getUserInfo()
                            // The default transaction is built from the response first, and the
                            // assignments below then override its fields, so fields set only in
                            // the let blocks keep their defaults when those values are null.
                            val transaction = Transaction.buildDefaultTransaction(value)
                            transaction.apply {
                                transType = "SERVICE_PAYMENT"
                                senderName = info.name
                                senderMsisdn = info.msisdn
                                transContent = ""
                                // Here the receiver name comes from the response's payment code;
                                // getPaymentInfo takes it from the request instead.
                                receiverName = value.paymentCode.orEmpty()
                                receiverMsisdn = ""
                                // Service code and name are copied only when servicePaymentInfo is
                                // present; nameByLanguage picks the name that is stored.
                                value.servicePaymentInfo?.let {
                                    serviceCode = it.code
                                    serviceName = it.nameByLanguage()
                                }
                                value.customerName?.let { customerName = it }

                                status = value.status
                                message = value.message
                                this.requireOtp = value.requireOtp
                                code = value.code
                                // A null payment code becomes "0" rather than staying null.
                                paymentCode = value.paymentCode ?: "0"
                                // The safe cast keeps discount only when it is already a String; a
                                // numeric value such as 5, or null, both end up as "0".
                                discount = value.discount as? String ?: "0"
                                // This later assignment wins, so the published transaction always
                                // carries "INSURANCE" as its transType.
                                transType = "INSURANCE"
                                // A null transTime gives an empty date string instead of calling
                                // formatDateTime.
                                transDate = value.transTime?.formatDateTime().orEmpty()
                            }
                            liveDataPaymentConfirm.value = transaction
                        } else {
                            liveDataError.value = BaseException(errorMessage = value.message)
                        }
                    }

                })
        }
    }

    /**
     * Fetches debit data and forwards the DebitResponse unchanged; errors go to the shared
     * liveDataError.
     */
    fun getDebit(request: DebitRequest) {
        viewModelScope.launch {
            accountRepository.debit(request)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {}
                .doFinally {}
                .subscribe(object : ResponseObserver<DebitResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: DebitResponse) {
                        liveDataDebit.value = value
                    }

                })
        }
    }

    /**
     * Looks up payment details before confirmation and publishes them as a Transaction with no
     * transDate; a non-success status or code is reported as an error with the server message.
     */
    fun getPaymentInfo(request: PaymentInfoRequest) {
        viewModelScope.launch {
            accountRepository.getPaymentInfo(request)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {}
                .doFinally {}
                .subscribe(object : ResponseObserver<PaymentInfoResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: PaymentInfoResponse) {
                        if (value.status == 0 && value.code == "MSG_SUCCESS") {
                            val info = accountAuthenticator.getUserInfo()
                            val transaction = Transaction.buildDefaultTransaction(value)
                            transaction.apply {
                                transType = "SERVICE_PAYMENT"
                                senderName = info.name
                                senderMsisdn = info.msisdn
                                transContent = ""
                                // The receiver name comes from the request's payment code, so an
                                // empty name results when the request had none.
                                receiverName = request.paymentCode.orEmpty()
                                receiverMsisdn = ""
                                value.servicePaymentInfo?.let {
                                    serviceCode = it.code
                                    serviceName = it.nameByLanguage()
                                }
                                value.customerName?.let { customerName = it }

                                status = value.status
                                message = value.message
                                this.requireOtp = value.requireOtp
                                code = value.code
                                // Same conversions as in confirmPayment: a non-String discount
                                // becomes "0" and a null payment code becomes "0".
                                discount = value.discount as? String ?: "0"
                                paymentCode = value.paymentCode ?: "0"
                                transType = "INSURANCE"
                            }
                            liveDataPaymentInfo.value = transaction
                        } else {
                            liveDataError.value = BaseException(errorMessage = value.message)
                        }
                    }
                })
        }
    }

    /**
     * Loads recent transactions and publishes the response as-is for the screen to render.
     */
    fun getRecentTransaction(request: RecentTransactionRequest) {
        viewModelScope.launch {
            accountRepository.getRecentTransactions(request)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {}
                .doFinally {}
                .subscribe(object : ResponseObserver<RecentTransactionResponse>() {
                    override fun error(error: BaseException) {
                        liveDataError.value = error
                    }

                    override fun success(value: RecentTransactionResponse) {
                        liveDataRecentTransaction.value = value
                    }
                })
        }
    }

    /**
     * Sends a favorite-insurance request and publishes the raw BaseResponse; callers see no
     * LiveData update when the request fails.
     */
    fun updateTransaction(request: FavoriteInsuranceRequest) {
        viewModelScope.launch {
            accountRepository.favoriteInsurance(request)
                .compose(loadingTransformer(loading))
                .doOnSubscribe {}
                .doFinally {}
                .subscribe(object : ResponseObserver<BaseResponse>() {
                    override fun success(value: BaseResponse) {
                        liveDataUpdate.value = value
                    }

                    override fun error(error: BaseException) {
                        // Errors are ignored here.
                    }
                })
        }
    }
}
