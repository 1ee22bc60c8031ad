/*
 * Submits a linked-bank cash-in request and turns the passed response into a Transaction for the
 * view. The repository reply goes through ResponseHandler.process, then map builds a default
 * transaction tagged with the sender msisdn from authenticationRepository.getUserInfo, and the
 * subscriber adds the card token before calling sendDataSuccess. Any error along the chain,
 * including one thrown while building the transaction, reaches onActionError converted with
 * toBaseException.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.choosecard

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.toBaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashinLinkBankRequest
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class ChooseCardPresenter(view: ChooseCardContract.View) : ChooseCardContract.Presenter(view) {
    private val accountRepository = RepositoryHolder.instance.provideAccountRepository()
    private var authenticationRepository = RepositoryHolder.instance.provideAuthenticationRepository()

    override fun sendDataCashin(request: CashinLinkBankRequest, card: AccountCard?) {
        accountRepository.cashInLinkBank(request)
            .compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
            .map {
                // Called inside map, so user info is read each time a response arrives, not when
                // the presenter is created.
                val info = authenticationRepository.getUserInfo()
                Transaction.buildDefaultTransaction(it).also {
                    it.transType = "LINK_ACLEDA_BANK"
                    it.senderMsisdn = info.msisdn
                }
            }
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribe({
                it.transType = "LINK_ACLEDA_BANK"
                // A null card leaves the token null.
                it.token = card?.token
                view?.sendDataSuccess(it)
            }, {
                view?.onActionError(it.toBaseException())
            })
            .also { startSubscription(it) }
    }
}
