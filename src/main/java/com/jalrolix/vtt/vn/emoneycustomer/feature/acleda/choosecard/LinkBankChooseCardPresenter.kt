/*
 * Sends the card-link cash-in request through the API repository. Once ResponseHandler accepts the
 * reply, it builds a Transaction tagged LINK_ACLEDA_BANK whose sender number comes from the stored
 * user info. Loading is shown on subscribe and hidden once the stream ends. The view then gets the
 * Transaction through sendDataSuccess or a converted BaseException through onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashinLinkBankRequest
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.toBaseException
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class LinkBankChooseCardPresenter(view: LinkBankChooseCardContract.View) : LinkBankChooseCardContract.Presenter(view) {
    private val accountRepository: ApiRepository =
        RepositoryHolder.instance.provideApiRepository()

    private var authenticationRepository: AccountRepository =
        RepositoryHolder.instance.provideAuthenticationRepository()

    override fun SendDataCashin(request: CashinLinkBankRequest) {
        startSubscription(
            accountRepository.cashInLinkBank(request)
                .compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
                .map {
                    // The sender msisdn comes from the account repository's user info, not from
                    // the response. Because this runs inside map, an exception thrown by
                    // getUserInfo travels down the stream to onActionError like a failed request.
                    authenticationRepository.getUserInfo().let { userInfo ->
                        Transaction.buildDefaultTransaction(it)
                            .apply {
                                transType = "LINK_ACLEDA_BANK"
                                senderMsisdn = userInfo.msisdn
                            }
                    }
                }
                .compose(applySingleSchedulers())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribe({
                    it.transType = "LINK_ACLEDA_BANK"
                    view?.sendDataSuccess(it)
                }, { e ->
                    view?.onActionError(e.toBaseException())
                })
        )
    }
}
