/*
 * Loads detail history for a type, sub-type and time range and exposes the result as ActionSub
 * events on LiveData. The request body is built from the four arguments, sent through the account
 * repository, and scheduled with applySingleSchedulers and the inherited loading holder. Its
 * subscription is then added to this view model. Success emits UpdateUI, and a failure delivered
 * as BaseException emits ShowErrorMessage.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.HistoryDetailRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HistoryDetailResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.add
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class HistoryDetailViewModel : BaseViewModel() {
    private val accountRepository: ApiRepository = RepositoryHolder.provideAccountRepository()

    private val _actionSub = MutableLiveData<ActionSub>()
    val actionSub: LiveData<ActionSub> = _actionSub

    fun historyDetail(
        type: String,
        subType: String,
        startTime: Long,
        endTime: Long
    ) {
        val body = HistoryDetailRequest(type, subType, startTime, endTime)
        accountRepository.getHistoryDetail(body)
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<HistoryDetailResponse>() {
                override fun error(error: BaseException) {
                    // Assigning value directly needs the main thread, so this relies on
                    // applySingleSchedulers delivering the callback there.
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }

                override fun success(value: HistoryDetailResponse) {
                    _actionSub.value = ActionSub.UpdateUI(value)
                }

            }).add(this)
    }

    /**
     * Both payloads are nullable, so observers must check them even though these callbacks never
     * pass null.
     */
    sealed class ActionSub {
        class UpdateUI(val data: HistoryDetailResponse?) : ActionSub()
        class ShowErrorMessage(val error: BaseException?) : ActionSub()
    }

}
