/*
 * Sends the confirm request as an RxJava Single from the account repository, passed through
 * ioToMainSingleTransformer. Loading is shown when the subscription starts and hidden after it
 * ends, whether it succeeded or failed. The outcome goes to confirmSuccess or onActionError. Every
 * view call is made through a nullable reference, so nothing happens on the screen while that
 * reference is null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.linkbank

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class ExchangeLinkAcledaBankPresenter(view: ExchangeLinkAcledaBankContract.View) :
    ExchangeLinkAcledaBankContract.Presenter(view) {
    val repository by lazy { RepositoryHolder.instance.getAccountRepository() }

    override fun confirm(request: CommonConfirmRequest) {
        // startSubscription receives the observer returned by subscribeWith, so the base presenter
        // keeps hold of the running request.
        startSubscription(repository.confirmMetfoneExchange(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doAfterTerminate {
                view?.hideLoading()
            }
            .subscribeWith(object : ResponseObserver<MetfoneExchangeServiceInfoResponse>() {
                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

                override fun success(value: MetfoneExchangeServiceInfoResponse) {
                    view?.confirmSuccess(value)
                }
            }))
    }

    /**
     * Read from the repository on each call; the activity uses it while building the success
     * layout.
     */
    override fun getUserInfo() = repository.getUserInfo()
}
