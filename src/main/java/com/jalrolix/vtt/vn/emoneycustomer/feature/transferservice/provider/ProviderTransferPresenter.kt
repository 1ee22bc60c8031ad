/*
 * Loads the "provider-out" local banks from the account repository. Each bank is tagged with the
 * view's provider title, and a display list is built as one title header followed by the banks
 * sorted by ordinal. The unsorted banks are kept separately and passed to the view before the
 * display list. isLoaded becomes true only on success, so repeat calls return early after success
 * while a failed load runs again next time. A loading dialog shows from subscribe until the call
 * terminates.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.executeDelayed as runAfterDelay
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class ProviderTransferPresenter(view: ProviderTransferContract.View) : ProviderTransferContract.Presenter(view) {
    private val accountRepository = RepositoryHolder.instance.provideAccountRepository()
    private var isLoaded = false

    override fun getProviders() {
        if (isLoaded)
            return

        // Filled inside map and read in success on the main thread. If otherProviders is null it
        // stays null, addOriginalList is skipped and search finds nothing.
        var originalList: List<LocalBank>? = null
        val responseObserver = object : ResponseObserver<List<LocalBank>>() {
            override fun success(data: List<LocalBank>) {
                // This order lets the adapter get its search source before the visible list is
                // replaced.
                originalList?.let { view?.addOriginalList(it) }
                view?.onGetProvidersSuccess(data)
            }

            override fun error(error: BaseException) {
                view?.onActionError(error)
            }
        }

        accountRepository.getLocalBanks("provider-out")
                .compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
                .map {
                    val result = arrayListOf<LocalBank>()
                    val rawData = arrayListOf<LocalBank>()
                    // The view must still be attached while mapping runs, because the title comes
                    // from it through a non-null assertion.
                    result.add(LocalBank.newTitleItem(view?.getProviderTitle()!!))
                    it.otherProviders?.let { data ->
                        data.forEach { bank ->
                            bank.tag = view?.getProviderTitle()!!
                        }
                        rawData.addAll(data)
                        // Example: ordinals 3, 1, 2 display as header, 1, 2, 3, while rawData
                        // keeps 3, 1, 2 for searching.
                        result.addAll(data.sortedBy {
                            it.ordinal
                        })
                        originalList = rawData
                    }
                    result
                }
                .doOnSuccess { isLoaded = true }
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(responseObserver)
                .also {
                    // Registered with the base presenter like every other subscription here.
                    startSubscription(it)
                }
    }

    override fun delayAction(action: Action) {
        // Each call schedules its own run; earlier pending actions are not cancelled here, so each
        // keystroke still filters once.
        startSubscription(runAfterDelay(100, TimeUnit.MILLISECONDS) {
            action.run()
        })
    }
}
