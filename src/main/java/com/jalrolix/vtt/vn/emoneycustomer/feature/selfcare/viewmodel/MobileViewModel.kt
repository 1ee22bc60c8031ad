/*
 * Fetches account OCS details and reports the outcome through one LiveData. accountInfo sends an
 * empty BaseRequest to the account repository and composes the call with applySingleSchedulers
 * using the inherited loading state. The result becomes an ActionSub: UpdateUI on success,
 * ShowErrorMessage on failure. The screen observes actionSub and branches on the subclass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BaseRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AccountOcsDetailsResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseViewModel
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.add
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class MobileViewModel : BaseViewModel() {
    private val accountRepository = RepositoryHolder.instance.provideAccountRepository()
    /**
     * Only this class can emit, and each emission replaces the last. LiveData gives the latest
     * value to an observer that attaches later.
     */
    private val _actionSub = MutableLiveData<ActionSub>()
    val actionSub: LiveData<ActionSub> get() = _actionSub

    fun accountInfo() {
        val request = BaseRequest()
        accountRepository.getAccountOcsDetails(request)
            .compose(applySingleSchedulers(loading))
            .subscribeWith(object : ResponseObserver<AccountOcsDetailsResponse>() {
                override fun success(value: AccountOcsDetailsResponse) {
                    // Assigning value rather than posting it requires the main thread, so this
                    // depends on the schedulers applied upstream delivering callbacks there.
                    _actionSub.value = ActionSub.UpdateUI(value)
                }

                override fun error(error: BaseException) {
                    _actionSub.value = ActionSub.ShowErrorMessage(error)
                }
            })
            .add(this)
    }

    sealed class ActionSub {
        class UpdateUI(val data: AccountOcsDetailsResponse?) : ActionSub()
        class ShowErrorMessage(val error: BaseException) : ActionSub()
    }
}
