/*
 * Bridges a feedback screen and the account repository: each public method builds a request, runs
 * the repository's Single through applySingleSchedulers(loading), and turns the outcome into an
 * ActionSub. Every result, success or failure, is written to the one actionSub LiveData, so the
 * screen observes a single stream and branches on the subclass. Each subscription is passed to
 * add(this) on this view model. Calls may be made in any order, but a later result replaces the
 * earlier value in actionSub.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BaseRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CloseFeedBackRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetFeedBackTypeInternetRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetListFeedBackRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SendFeedBackRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetFeedBackTypeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetListFeedBackResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.add
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class FeedbackViewModel : BaseViewModel() {
    private val accountRepository = RepositoryHolder.provideAccountRepository()
    /**
     * Assigned with setValue in every callback, which LiveData only allows on the main thread, so
     * the callbacks must arrive there; only the latest action is held for new observers.
     */
    private val _actionSub = MutableLiveData<ActionSub>()
    val actionSub: LiveData<ActionSub> = _actionSub

    /**
     * Loads the feedback list for an account between fromDate and toDate, up to size items;
     * feedBackId defaults to an empty string rather than null and is passed through as given.
     */
    fun getListFeedBack(
        accountNo: String,
        fromDate: Long,
        toDate: Long,
        size: Long,
        feedBackId: String? = ""
    ) {
        // The request takes feedBackId before size, unlike the parameter order of this method.
        val request = GetListFeedBackRequest(accountNo, fromDate, toDate, feedBackId, size)
        accountRepository.getListFeedBack(request).compose(
            applySingleSchedulers(loading)
        ).subscribeWith(object : ResponseObserver<GetListFeedBackResponse>() {
            override fun success(value: GetListFeedBackResponse) {
                // The query's own fromDate, toDate and size are sent along with the response so
                // the observer receives them with the data.
                _actionSub.value = ActionSub.DataListFeedBack(value, fromDate, toDate, size)
            }

            override fun error(error: BaseException) {
                // Every method reports failure through this same case, so the observer cannot tell
                // from the action which call failed.
                _actionSub.value = ActionSub.ShowErrorMessage(error)
            }
        }).add(this)
    }

    /**
     * Fetches feedback types with a plain BaseRequest, so it needs no account number, unlike
     * getFeedBackTypeInternet.
     */
    fun getFeedBackTypeMobile() {
        accountRepository.getFeedBackType(BaseRequest()).compose(
            applySingleSchedulers(loading)
        ).subscribeWith(object : ResponseObserver<GetFeedBackTypeResponse>() {
            override fun success(value: GetFeedBackTypeResponse) {
                _actionSub.value = ActionSub.DataFeedBackTypeMobile(value)
            }

            override fun error(error: BaseException) {
                _actionSub.value = ActionSub.ShowErrorMessage(error)
            }
        }).add(this)
    }

    /**
     * Uses the same response type as getFeedBackTypeMobile; only the ActionSub case tells the
     * observer which list it got.
     */
    fun getFeedBackTypeInternet(accountNo: String) {
        val request = GetFeedBackTypeInternetRequest(accountNo)
        accountRepository.getFeedBackTypeInternet(request).compose(
            applySingleSchedulers(loading)
        ).subscribeWith(object : ResponseObserver<GetFeedBackTypeResponse>() {
            override fun success(value: GetFeedBackTypeResponse) {
                _actionSub.value = ActionSub.DataFeedBackTypeInternet(value)
            }

            override fun error(error: BaseException) {
                _actionSub.value = ActionSub.ShowErrorMessage(error)
            }
        }).add(this)
    }

    /**
     * Submits new feedback; accountNo may be null and image defaults to an empty string, and both
     * are passed into the request unchanged.
     */
    fun sendFeedBack(
        feedContent: String,
        feedTypeId: String,
        serviceTypeId: String,
        complainerAddress: String,
        accountNo: String?,
        contactNumber: String,
        image: String? = ""
    ) {
        val request = SendFeedBackRequest(
            feedContent,
            feedTypeId, serviceTypeId, complainerAddress, accountNo, contactNumber, image
        )
        accountRepository.sendFeedBack(request).compose(
            applySingleSchedulers(loading)
        ).subscribeWith(object : ResponseObserver<BaseTransactionResponse>() {
            override fun success(value: BaseTransactionResponse) {
                _actionSub.value = ActionSub.DataSendFeedBack(value)
            }

            override fun error(error: BaseException) {
                _actionSub.value = ActionSub.ShowErrorMessage(error)
            }
        }).add(this)
    }

    /**
     * Closes feedback by its numeric id, whereas getListFeedBack takes the id as a String.
     */
    fun closeFeedBack(
        feedBackId: Long
    ) {
        val request = CloseFeedBackRequest(feedBackId)
        accountRepository.closeFeedBack(request).compose(
            applySingleSchedulers(loading)
        ).subscribeWith(object : ResponseObserver<BaseTransactionResponse>() {
            override fun success(value: BaseTransactionResponse) {
                _actionSub.value = ActionSub.DataCloseFeedBack(value)
            }

            override fun error(error: BaseException) {
                _actionSub.value = ActionSub.ShowErrorMessage(error)
            }
        }).add(this)
    }

    /**
     * Sealed, so a when over actionSub can cover every case without an else branch.
     */
    sealed class ActionSub {
        class ShowErrorMessage(val error: BaseException?) : ActionSub()
        /**
         * fromDate, toDate and size are plain constructor parameters, not properties, so only data
         * is readable from this case.
         */
        class DataListFeedBack(
            val data: GetListFeedBackResponse?,
            fromDate: Long,
            toDate: Long,
            size: Long
        ) :
            ActionSub()

        class DataSendFeedBack(val data: BaseTransactionResponse?) : ActionSub()
        class DataFeedBackTypeMobile(val data: GetFeedBackTypeResponse?) : ActionSub()
        class DataFeedBackTypeInternet(val data: GetFeedBackTypeResponse?) : ActionSub()
        class DataCloseFeedBack(val data: BaseTransactionResponse?) : ActionSub()
    }
}
