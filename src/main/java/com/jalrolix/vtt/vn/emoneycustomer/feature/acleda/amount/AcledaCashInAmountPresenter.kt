/*
 * Sends a cash-in request through the API repository and turns the reply that ResponseHandler
 * accepts into a Transaction tagged CASHIN_ACLEDA, with the total set to amount plus fee. The view
 * shows loading from subscription until the stream ends on success or error. A failure at any
 * step, including the mapping, is converted with toBaseException and passed to onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.amount

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashinLinkBankRequest
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.toBaseException
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class AcledaCashInAmountPresenter(view: AcledaCashInAmountContract.View) : AcledaCashInAmountContract.Presenter(view) {

    private val accountRepository: ApiRepository =
        RepositoryHolder.instance.provideApiRepository()

    private var authenticationRepository: AccountRepository =
        RepositoryHolder.instance.provideAuthenticationRepository()

    override fun sendDataCashIn(request: CashinLinkBankRequest) {
        startSubscription(
            accountRepository.cashInLinkBank(request)
                .compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
                .map {
                    Transaction.buildDefaultTransaction(it).apply {
                        transType = "CASHIN_ACLEDA"
                        // Adds the amount and the fee as BigDecimal, so 10.5 and 0.25 give "10.75"
                        // without binary floating-point rounding; toPlainString keeps large totals
                        // out of exponent notation.
                        totalAmount = (it.amountCashin.toBigDecimal() + it.feeCashin.toBigDecimal()).toPlainString()
                    }
                }
                .compose(applySingleSchedulers())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribe({
                    view?.sendDataSuccess(it)
                }, { e ->
                    view?.onActionError(e.toBaseException())
                })
        )
    }
}
