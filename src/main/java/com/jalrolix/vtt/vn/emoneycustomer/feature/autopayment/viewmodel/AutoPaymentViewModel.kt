/*
 * The view model sends auto-payment, bill-search and recent-transaction requests through two
 * repositories and turns each outcome into a screen event. Every public method builds a request
 * and runs the repository Single through applySingleSchedulers with the shared loading state. It
 * then subscribes a ResponseObserver whose success or error callback sets one ActionSub value, and
 * passes the subscription to add(this). All methods write the same _actionSub LiveData, so an
 * observer that is not active while several calls finish receives only the last event. Caller
 * values such as pinCode, transaction and otp are not sent to the server; they are copied into the
 * resulting event so the screen can continue the step that started the call.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BaseRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.InfoAutoPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneBillPaymentDebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterAutoPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SuggestAutoPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UnsubscribeAutoPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetAutoPaymentResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.add
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

/**
 * Auto-payment requests go through userRepository and bill and transaction-history requests
 * through accountRepository; the calls do not depend on each other and can run in any order.
 */
class AutoPaymentViewModel : BaseViewModel() {
    private val userRepository: AppRepository = RepositoryHolder.provideAppRepository()
    private val accountRepository: ApiRepository = RepositoryHolder.provideApiRepository()
    /**
     * Written only by getAutoPaymentFtth on failure, alongside the ShowErrorDataAutoPayment event.
     */
    var liveDataError = MutableLiveData<BaseException>()
    /**
     * Holds the last successful getAutoPaymentFtth result; no other method writes it.
     */
    var liveDataAutoPayment = MutableLiveData<GetAutoPaymentResponse>()

    private val _actionSub: MutableLiveData<ActionSub> = MutableLiveData<ActionSub>()
    /**
     * Exposes the events read-only so only this class can post them; values are set with .value,
     * which LiveData requires on the main thread.
     */
    val actionSub: LiveData<ActionSub> get() = _actionSub

    /**
     * There is one success type and one error type per request, so the screen can tell which call
     * produced an event. Error types hold the BaseException from ResponseObserver.error; data
     * types hold the response, which may be null.
     */
    sealed class ActionSub {
        class ShowErrorDataAutoPayment(val error: BaseException?) : ActionSub()
        class DataUnsubscribeAutoPayment(val data: BaseResponse?) : ActionSub()
        class ShowErrorMessage(val error: BaseException?) : ActionSub()
        class DataSearchMetfoneBillPaymentDebit(val data: MetfoneBillResponse?) : ActionSub()
        class ShowErrorMessageSearch(val error: BaseException?) : ActionSub()
        class DataRecentTransaction(val data: RecentTransactionResponse?) : ActionSub()
        class ShowErrorMessageRecentTransaction(val error: BaseException?) : ActionSub()
        class DataUpdateRecentTransaction(val data: RecentTransactionResponse?) : ActionSub()
        class ShowErrorMessageUpdateRecentTransaction(val error: BaseException?) : ActionSub()
        class DataSuggestAutoPayment(val data: BaseTransactionResponse?) : ActionSub()
        class ShowErrorSuggestAutoPayment(val error: BaseException?) : ActionSub()
        /**
         * pinCode is the value passed to infoAutoPayment, returned with the result rather than
         * taken from the response.
         */
        class DataInfoAutoPayment(val data: BaseTransactionResponse?, var pinCode: String?) :
            ActionSub()

        class ShowErrorInfoAutoPayment(val error: BaseException?, var pinCode: String?) :
            ActionSub()

        /**
         * transaction and otp are the arguments given to registerAutoPayment, returned unchanged
         * with the server response.
         */
        class DataRegisterAutoPayment(
            val data: BaseTransactionResponse?,
            var transaction: Transaction?,
            var otp: String?
        ) : ActionSub()

        class ShowErrorMessageRegisterAutoPayment(
            val error: BaseException?,
            var transaction: Transaction?,
            var otp: String?
        ) : ActionSub()

    }

    /**
     * Unlike the other methods, success goes to liveDataAutoPayment instead of an ActionSub event.
     * Failure is reported twice, to liveDataError and as ShowErrorDataAutoPayment, so observers of
     * either channel see it.
     */
    fun getAutoPaymentFtth() {
        userRepository
            .fetchAutoPayment(BaseRequest())
            .compose(applySingleSchedulers(loading))
            .doOnSubscribe { }
            .doAfterTerminate { }
            .subscribeWith(object : ResponseObserver<GetAutoPaymentResponse>() {
                override fun error(error: BaseException) {
                    liveDataError.value = error
                    _actionSub.value = ActionSub.ShowErrorDataAutoPayment(error)
                }

                override fun success(value: GetAutoPaymentResponse) {
                    liveDataAutoPayment.value = value
                }
            })
            .add(this)
    }

    /**
     * Success and failure both go through _actionSub, as DataUnsubscribeAutoPayment or
     * ShowErrorMessage.
     */
    fun unsubscribeAutoPayment(request: UnsubscribeAutoPaymentRequest) {
        userRepository.unsubscribeAutoPayment(request)
            .compose(applySingleSchedulers(loading))
            .doOnSubscribe { }
            .doAfterTerminate { }
            .subscribeWith(object : ResponseObserver<BaseResponse?>() {
                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }

                override fun success(response: BaseResponse?) {
                    _actionSub.value = ActionSub.DataUnsubscribeAutoPayment(response)
                }
            })
            .add(this)
    }


    /**
     * accountNo and packageId may be null; they are passed unchanged to SuggestAutoPaymentRequest.
     */
    fun suggestAutoPayment(accountNo: String?, packageId: String?) {
        val suggestAutoPaymentRequest = SuggestAutoPaymentRequest(accountNo, packageId)
        userRepository.suggestAutoPayment(suggestAutoPaymentRequest)
            .compose(applySingleSchedulers(loading))
            .doOnSubscribe { }
            .doAfterTerminate { }
            .subscribeWith(object : ResponseObserver<BaseTransactionResponse?>() {
                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorSuggestAutoPayment(error)

                }

                override fun success(response: BaseTransactionResponse?) {
                    _actionSub.value = ActionSub.DataSuggestAutoPayment(response)
                }
            })
            .add(this)
    }

    /**
     * pinCode defaults to an empty string and is never put in InfoAutoPaymentRequest. It is only
     * returned in DataInfoAutoPayment or ShowErrorInfoAutoPayment, so the caller can reuse the PIN
     * it held when the info comes back.
     */
    fun infoAutoPayment(pinCode: String? = "") {
        val autoPaymentInfoRequest = InfoAutoPaymentRequest()
        userRepository.fetchAutoPaymentInfo(autoPaymentInfoRequest)
            .compose(applySingleSchedulers(loading))
            .doOnSubscribe { }
            .doAfterTerminate { }
            .subscribeWith(object : ResponseObserver<BaseTransactionResponse?>() {
                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorInfoAutoPayment(error, pinCode)
                }

                override fun success(response: BaseTransactionResponse?) {
                    _actionSub.value = ActionSub.DataInfoAutoPayment(response, pinCode)
                }
            })
            .add(this)
    }

    /**
     * paymentCode is the only input to the search request. The result is also changed in place
     * before it is posted, as described below.
     */
    fun searchMetfoneBillPaymentDebit(paymentCode: String) {
        val metfoneBillPaymentDebitRequest = MetfoneBillPaymentDebitRequest(paymentCode)
        accountRepository.payMetfoneBillDebit(metfoneBillPaymentDebitRequest)
            .compose(applySingleSchedulers(loading))
            .doOnSubscribe { }
            .doAfterTerminate { }
            .subscribeWith(object : ResponseObserver<MetfoneBillResponse?>() {
                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessageSearch(error)

                }

                override fun success(response: MetfoneBillResponse?) {
                    // Marks the extra with the highest amount as special
                    response?.let {
                        // Each amount string is parsed to a Double, and any that fails to parse
                        // ranks as Double.MIN_VALUE, the smallest positive double. For example,
                        // with amounts "50", "abc" and "120", "120" is the maximum. An unparsable
                        // amount ranks above "0" or a negative amount but below any positive one.
                        // On equal amounts maxByOrNull keeps the first, and an empty listExtra
                        // gives null.
                        val maxItem: Extra? = it.listExtra.
                                maxByOrNull { x ->
                                    x.amount.toDoubleOrNull()
                                        ?: Double.MIN_VALUE
                                }
                        // Only the one winning Extra is set, and flags already set on other items
                        // are not cleared, so the flag changes the response object the screen will
                        // receive.
                        maxItem?.isSpecial = true
                    }
                    // Posted even when response is null, so the screen must handle
                    // DataSearchMetfoneBillPaymentDebit with no data.
                    _actionSub.value = ActionSub.DataSearchMetfoneBillPaymentDebit(response)
                }

            })
            .add(this)
    }

    /**
     * category is the only input to RecentTransactionRequest; the list or the error is returned
     * through _actionSub.
     */
    fun getRecentTransaction(category: String) {
        val recentTransactionRequest = RecentTransactionRequest(category)
        accountRepository.getRecentTransactions(recentTransactionRequest)
            .compose(applySingleSchedulers(loading))
            .doOnSubscribe { }
            .doAfterTerminate { }
            .subscribeWith(object : ResponseObserver<RecentTransactionResponse?>() {
                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessageRecentTransaction(error)
                }

                override fun success(response: RecentTransactionResponse?) {
                    _actionSub.value = ActionSub.DataRecentTransaction(response)
                }
            })
            .add(this)
    }

    /**
     * The FavoriteRequest built from transId and type goes to getFavoriteTransactions. The reply
     * is a RecentTransactionResponse and is posted as DataUpdateRecentTransaction, separate from
     * the getRecentTransaction events.
     */
    fun updateRecentTransaction(transId: String?, type: String?) {
        val favoriteRequest = FavoriteRequest(transId, type)
        accountRepository.getFavoriteTransactions(favoriteRequest)
            .compose(applySingleSchedulers(loading))
            .doOnSubscribe { }
            .doAfterTerminate { }
            .subscribeWith(object : ResponseObserver<RecentTransactionResponse?>() {
                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessageUpdateRecentTransaction(error)
                }

                override fun success(response: RecentTransactionResponse?) {
                    _actionSub.value = ActionSub.DataUpdateRecentTransaction(response)
                }
            })
            .add(this)

    }

    /**
     * otp defaults to an empty string. transaction and otp are held by the observer and returned
     * in both the success and error events, so the screen keeps that context whatever the server
     * answers.
     */
    fun registerAutoPayment(
        request: RegisterAutoPaymentRequest,
        transaction: Transaction?,
        otp: String? = ""
    ) {
        userRepository.registerAutoPayment(request)
            .compose(applySingleSchedulers(loading))
            .doOnSubscribe { }
            .doAfterTerminate { }
            .subscribeWith(object : ResponseObserver<BaseTransactionResponse?>() {
                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessageRegisterAutoPayment(error, transaction, otp)
                }

                override fun success(response: BaseTransactionResponse?) {
                    _actionSub.value = ActionSub.DataRegisterAutoPayment(response, transaction, otp)
                }

            })
            .add(this)
    }

}
