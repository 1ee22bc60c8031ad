/*
 * Loads the transfer-destination bank list from the account repository and turns it into a
 * sectioned list of title items and banks for the view. The map step also builds a flat, tagged,
 * unfiltered list, which the observer hands to the view before the sectioned one. A successful
 * load sets isLoaded, so later getLocalBanks calls do nothing. delayAction runs a caller's action
 * after a fixed 100 ms delay.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.executeDelayed as delay
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class LocalBankTransferPresenter(view: LocalBankTransferContract.View) :
        LocalBankTransferContract.Presenter(view) {

    private val accountRepository = RepositoryHolder.provideAccountRepository()

    /**
     * Set only in doOnSuccess and never reset, so a failed load can be retried but a successful
     * one is never refetched by this presenter.
     */
    private var isLoaded = false

    override fun getLocalBanks() {

        if (isLoaded) {
            return
        }

        // A missing view or a null cashType falls back to "out".
        val cashType = view?.cashType ?: "out"
        // Written inside map and read later in success, so the observer can pass the flat list
        // alongside the sectioned result.
        var originalList: List<LocalBank>? = null

        // "in" queries the same list as "out"; every other value, "provider-out" included, is sent
        // as is.
        val request = accountRepository.getLocalBanks(when (cashType) {
            "in" -> "out"
            else -> cashType
        }).compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
        .map {

            // banks is the sectioned display list; localBanks is the flat list of every bank with
            // its section tag.
            val banks = mutableListOf<LocalBank>()

            val localBanks = arrayListOf<LocalBank>()

            // Reads view?.cashType again rather than the local cashType, so this branch needs a
            // live view whose cashType is "provider-out".
            if (view?.cashType == "provider-out") {
                banks.add(LocalBank.newTitleItem(view?.providerTitle!!))
                it.otherProviders?.let {

                    it.forEach { it.tag = view?.providerTitle!! }
                    localBanks.addAll(it)

                    // Ascending by ordinal; sortedWith is stable, so banks with equal ordinals
                    // keep their server order. This branch applies no KHQR filter.
                    banks.addAll(it.sortedWith(Comparator { o1, o2 ->
                        when {
                            o1.ordinal < o2.ordinal -> -1
                            o1.ordinal > o2.ordinal -> 1
                            else -> 0
                        }
                    }))
                }
            } else {
                // First pass: tag each group with its section title and collect it into the flat
                // list in the order linked, local, PSP, Bakong, with nothing filtered out.
                if (it.linkedBanks != null) {
                    it.linkedBanks.forEach { it.tag = view?.linkedBankTitle!! }
                    localBanks.addAll(it.linkedBanks)
                }
                if (it.localBanks != null) {
                    it.localBanks.forEach { it.tag = view?.localBankTitle!! }
                    localBanks.addAll(it.localBanks)
                }

                if (it.paymentServiceProviders != null) {
                    it.paymentServiceProviders.forEach { it.tag = view?.providerTitle!! }
                    localBanks.addAll(it.paymentServiceProviders)
                }

                if (it.bakongBanks != null) {
                    it.bakongBanks.forEach {
                        it.rightIconRes = R.drawable.ic_bakong
                        it.tag = view?.transferViaBakongTitle!!
                    }
                    localBanks.addAll(it.bakongBanks)
                }

                // Second pass builds the display order Bakong, linked, local, PSP. A title is
                // added whenever the group is non-null, even if filtering leaves it empty.
                // Example: Bakong [A ordinal 2, B "KHQR" ordinal 1, C ordinal 0] yields title, C,
                // A.
                if (it.bakongBanks != null) {
                    banks.add(LocalBank.newTitleItem(view?.transferViaBakongTitle!!))

                    val filteredBanks = it.bakongBanks.filter {
                        // Any bank whose code contains "KHQR" is dropped from the display list but
                        // stays in originalList.
                        it.bankCode.contains("KHQR").not()
                    }

                    val sortedBanks =
                            filteredBanks.sortedWith(Comparator { o1, o2 ->
                                when {
                                    o1.ordinal < o2.ordinal -> -1
                                    o1.ordinal > o2.ordinal -> 1
                                    else -> 0
                                }
                            })

                    banks.addAll(
                            sortedBanks
                    )
                }
                if (it.linkedBanks != null) {
                    banks.add(LocalBank.newTitleItem(view?.linkedBankTitle!!))

                    val filteredBanks = it.linkedBanks.filter {
                        it.bankCode.contains("KHQR").not()
                    }

                    val sortedBanks =
                            filteredBanks.sortedWith(Comparator { o1, o2 ->
                                when {
                                    o1.ordinal < o2.ordinal -> -1
                                    o1.ordinal > o2.ordinal -> 1
                                    else -> 0
                                }
                            })

                    banks.addAll(
                            sortedBanks
                    )
                }
                if (it.localBanks != null) {
                    banks.add(LocalBank.newTitleItem(view?.localBankTitle!!))


                    val filteredBanks = it.localBanks.filter {
                        it.bankCode.contains("KHQR").not()
                    }


                    val sortedBanks =
                            filteredBanks.sortedWith(Comparator { o1, o2 ->
                                when {
                                    o1.ordinal < o2.ordinal -> -1
                                    o1.ordinal > o2.ordinal -> 1
                                    else -> 0
                                }
                            })

                    banks.addAll(
                            sortedBanks
                    )
                }
                if (it.paymentServiceProviders != null) {
                    // The PSP header uses pspTitle, while the PSP items were tagged with
                    // providerTitle above.
                    banks.add(LocalBank.newTitleItem(view?.pspTitle!!))
                    val filteredBanks = it.paymentServiceProviders.filter {
                        it.bankCode.contains("KHQR").not()
                    }

                    val sortedBanks =
                            filteredBanks.sortedWith(Comparator { o1, o2 ->
                                when {
                                    o1.ordinal < o2.ordinal -> -1
                                    o1.ordinal > o2.ordinal -> 1
                                    else -> 0
                                }
                            })

                    banks.addAll(
                            sortedBanks
                    )
                }
            }

            originalList = localBanks
            return@map banks

        }.doOnSuccess {
            // Runs before the thread switch, so isLoaded is set on the worker thread.
            isLoaded = true
        }.compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }

        val observer = object : ResponseObserver<List<LocalBank>>() {

            override fun error(error: BaseException) {
                view?.onActionError(error)
            }

            override fun success(value: List<LocalBank>) {
                // The flat list reaches the view before the sectioned list.
                originalList?.let { view?.addOriginalList(it) }
                view?.onGetLocalBanksSuccess(value)
            }
        }

        request.subscribeWith(observer)

        // The observer is handed to the base presenter after subscribing, as delayAction also does
        // with its delayed task.
        startSubscription(observer)

    }

    /**
     * Runs the action after a 100 ms delay, registered through startSubscription like the load
     * request.
     */
    override fun delayAction(action: Action) {
        startSubscription(delay(100L, TimeUnit.MILLISECONDS) {
            action.run()
        })
    }

}
