package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.executeDelayed as delay
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class VietnamTransferMenuPresenter(view: VietnamTransferContract.View) :
    VietnamTransferContract.Presenter(view) {

    // fields
    private val accountRepository = RepositoryHolder.provideAccountRepository()
    private val authenticationRepository = RepositoryHolder.provideAuthenticationRepository()
    private var isLoaded = false

    // methods
    override fun delayAction(action: Action) {
        // Runs the action after a 100 ms delay. The subscription goes through startSubscription so
        // it is tracked with the presenter's other subscriptions.
        startSubscription(delay(100L, TimeUnit.MILLISECONDS) { action.run() })
    }

    override fun getVietnamBanks() {
        // Banks load only once per presenter. isLoaded is set only on success, so a failed load is
        // tried again on the next call.
        if (isLoaded)
            return

        var originalList: List<Bank>? = null
        accountRepository.getVietnamBanks()
            .compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
            .map { response ->
                val language = authenticationRepository.getLanguage()
                // The display name is looked up in the name map by the getLanguage value. A
                // missing key gives an empty string.
                response.banks.forEach {
                    it.bankDisplayName = it.name[language].orEmpty()
                }
                // The view receives the full list, type 3 included, on the main thread just
                // before success is delivered.
                originalList = response.banks

                // type 3 banks are left out of the shown list
                response.banks.filterNot { it.type == 3 }
            }
            .doOnSuccess { isLoaded = true }
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<List<Bank>>() {
                override fun success(value: List<Bank>) {
                    originalList?.let { view?.addOriginalList(it) }
                    view?.onGetVietnamBanksSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
            .also { startSubscription(it) }
    }
}
