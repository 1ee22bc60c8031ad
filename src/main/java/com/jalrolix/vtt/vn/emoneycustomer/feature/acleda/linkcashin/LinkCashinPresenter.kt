/*
 * Submits a cash-in from a linked bank and turns the reply into a Transaction for the view. The
 * reply passes through ResponseHandler.process. Then map builds a default Transaction from it,
 * taking the sender from getUserInfo and the total from amount plus fee. Only after that are
 * threads switched and loading shown and hidden. Any failure, whether in the call or in map,
 * reaches the error lambda and is converted to a BaseException.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashinLinkBankRequest
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.toBaseException
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class LinkCashinPresenter(view: LinkCashinContract.View) :
    LinkCashinContract.Presenter(view) {
    private val accountRepository = RepositoryHolder.provideAccountRepository()
    private var authenticationRepository = RepositoryHolder.provideAuthenticationRepository()
    override fun SendDataCashin(request: CashinLinkBankRequest) {
        val observer =
            accountRepository.cashInLinkBank(request)
                .compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
                .map {

                authenticationRepository.getUserInfo().let { userInfo ->
                    Transaction.buildDefaultTransaction(it).apply {
                        transType = "LINK_ACLEDA_BANK"
                        senderMsisdn = userInfo.msisdn
                        // BigDecimal keeps the sum exact and toPlainString avoids exponent form,
                        // so "100" and "0.50" give "100.50". A non-numeric field throws here, and
                        // the error ends up in onActionError.
                        totalAmount = (it.amountCashin.toBigDecimal() + it.feeCashin.toBigDecimal()).toPlainString()
                    }
                }

            }
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doAfterTerminate { view?.hideLoading() }
                .subscribe({ result ->
                    result.transType = "LINK_ACLEDA_BANK"
                    view?.sendDataSuccess(result)
                }, {
                    view?.onActionError(it.toBaseException())
                })

        startSubscription(disposable = observer)
    }

}
