/*
 * Fetches the auto-renew list for a phone number and sends renew-exchange requests, reporting each
 * outcome to the contract view. Both operations build the same chain. The repository call is
 * composed with ioToMainSingleTransformer, and the loading indicator is shown on subscribe and
 * hidden after termination. A ResponseObserver then routes the result to success or to error with
 * a BaseException. Each resulting subscription is handed to startSubscription.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RenewExchangeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AutoRenewNewResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AutoRenewResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class AutoRenewExchangePresenter(view: AutoRenewExchangeContract.View) : AutoRenewExchangeContract.Presenter(view) {

    private val accountRepository = RepositoryHolder.provideAccountRepository()
    private val userRepository = RepositoryHolder.provideUserRepository()

    override fun getDataListAutoRenew(msisdn: String) {
        accountRepository.getAutoRenew(msisdn)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<AutoRenewNewResponse>() {

                    override fun success(value: AutoRenewNewResponse) {
                        view?.getDataSuccess(value.list)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                }).also { startSubscription(it) }
    }

    override fun renewExchangeItem(request: RenewExchangeRequest) {
        userRepository.renewExchange(request)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<AutoRenewResponse>() {

                    // The response body is never read; any successful response only triggers
                    // renewExchangeSuccess.
                    override fun success(value: AutoRenewResponse) {
                        view?.renewExchangeSuccess()
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                }).also { startSubscription(it) }

    }

}
