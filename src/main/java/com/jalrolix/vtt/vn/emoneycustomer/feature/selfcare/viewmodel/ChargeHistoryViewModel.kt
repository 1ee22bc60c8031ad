/*
 * Requests charge history for a type and time range and publishes the outcome as ActionSub events
 * on LiveData. The call goes through applySingleSchedulers with the inherited loading holder, and
 * the subscription is added to this view model. Observers get either UpdateUI with the response or
 * ShowErrorMessage with the error, and each new result replaces the previous value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ChargeHistoryRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChargeHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.add
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class ChargeHistoryViewModel : BaseViewModel() {
    private val accountRepository: ApiRepository = RepositoryHolder.provideAccountRepository()
    private val _actionSub = MutableLiveData<ActionSub>()
    val actionSub: LiveData<ActionSub> = _actionSub

    fun chargeHistory(
        type: String,
        startTime: Long,
        endTime: Long
    ) {
        val body = ChargeHistoryRequest(type, startTime, endTime)
        accountRepository.getChargeHistory(body)
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<ChargeHistoryResponse>() {
                override fun error(error: BaseException) {
                    // Setting value directly only works on the main thread, which LiveData
                    // enforces, so these callbacks rely on applySingleSchedulers delivering
                    // results there.
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }

                override fun success(value: ChargeHistoryResponse) {
                    _actionSub.value = ActionSub.UpdateUI(value)
                }

            }).add(this)
    }

    /**
     * UpdateUI accepts a null payload, although success here always passes a non-null response.
     */
    sealed class ActionSub {
        class UpdateUI(val data: ChargeHistoryResponse?) : ActionSub()
        class ShowErrorMessage(val error: BaseException) : ActionSub()
    }

}
