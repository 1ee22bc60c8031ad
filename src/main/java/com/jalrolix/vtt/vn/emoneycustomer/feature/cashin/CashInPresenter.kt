/*
 * Fetches the linkable bank accounts from the account repository and forwards the outcome to the
 * view. One Rx chain shows loading when subscribed, hides it after either success or error, and
 * routes the result through a ResponseObserver's success or error callback. The resulting
 * subscription is handed to startSubscription.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashin

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBankAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class CashInPresenter(view: CashInContract.View) : CashInContract.Presenter(view) {
    /**
     * Taken from RepositoryHolder.instance once, when the presenter is constructed.
     */
    private val accountRepository = RepositoryHolder.instance.provideAccountRepository()

    override fun getLinkableBanks() {
        accountRepository.getLinkBankAccounts()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<LinkBankAccountResponse>() {
                override fun success(value: LinkBankAccountResponse) {
                    // When view is null the response is simply dropped.
                    view?.onGetLinkableBank(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
            .also { startSubscription(it) }
    }
}
