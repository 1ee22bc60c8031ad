/*
 * Implements the web-view exchange presenter. postUrlAclenda asks the API repository for a
 * web-view URL, and confirm submits a confirmation through the authentication repository. Both
 * follow the same RxJava pattern: compose with ioToMainSingleTransformer, show loading on
 * subscribe and hide it after termination. They then forward a success or a BaseException to the
 * view and register the disposable with startSubscription. getUserInfo reads from the
 * authentication repository without any stream.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.htmlacleda

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.WebViewUrlAclendaRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.WebViewUrlAcledaResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class ExchangeAcledaWebviewPresenter(view: ExchangeAcledaWebviewContract.View) : ExchangeAcledaWebviewContract.Presenter(view) {

    /**
     * Obtained eagerly at construction and used only by postUrlAclenda.
     */
    private val accountRepository: ApiRepository = RepositoryHolder.instance.provideApiRepository()

    /**
     * Created on first access, which happens at the first call to confirm or getUserInfo.
     */
    val repository: AccountRepository by lazy {
        RepositoryHolder.instance.provideAuthenticationRepository()
    }

    override fun confirm(request: CommonConfirmRequest) {
        val disposable = repository.confirmMetfoneExchange(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<MetfoneExchangeServiceInfoResponse>() {
                override fun success(value: MetfoneExchangeServiceInfoResponse) {
                    view?.confirmSuccess(value)
                }
                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

            })
        startSubscription(disposable)
    }

    /**
     * Delegates directly, and also initializes the lazy repository if confirm has not run yet.
     */
    override fun getUserInfo(): UserInfo {
        return repository.getUserInfo()
    }

    override fun postUrlAclenda(request: WebViewUrlAclendaRequest) {
        val disposable = accountRepository.getWebViewUrlAcleda(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<WebViewUrlAcledaResponse>() {
                override fun success(value: WebViewUrlAcledaResponse) {
                    // Forwards the response unchanged with no status check, unlike the deep-link
                    // request in the choose-bank presenter.
                    view?.postDataUrlSuccess(value)
                }
                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

            })
        startSubscription(disposable)
    }
}
