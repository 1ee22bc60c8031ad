/*
 * Sends two requests through the account repository: one for a web-view URL and one for a survey
 * check. Each call composes the stream with ioToMainSingleTransformer, shows loading on subscribe
 * and hides it after termination, then registers the subscription through startSubscription. The
 * URL result is reported to the View's callbacks. The survey result is reported only to the
 * lambdas the caller supplied, so the caller decides what happens next.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.webviewlinkbank

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SurveyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.WebViewUrlAclendaRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SurveyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.WebViewUrlAcledaResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class WebViewBankPresenter(view: WebViewBankContract.View) :
    WebViewBankContract.Presenter(view) {
    /**
     * Obtained once per presenter from RepositoryHolder and shared by both requests.
     */
    private val accountRepository = RepositoryHolder.provideAccountRepository()
    override fun postUrlAclenda(request: WebViewUrlAclendaRequest) {
        startSubscription(accountRepository.getWebViewUrlAcleda(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<WebViewUrlAcledaResponse>() {
                override fun success(value: WebViewUrlAcledaResponse) {
                    // view is read at delivery time with a safe call, so a null view silently
                    // drops the result.
                    this@WebViewBankPresenter.view?.postDataUrlSuccess(value)
                }

                override fun error(error: BaseException) {
                    this@WebViewBankPresenter.view?.onActionError(error)
                }
            })
        )
    }

    override fun checkShowSurvey(
        survey: SurveyRequest,
        doSuccess: (response: SurveyResponse) -> Unit,
        doError: () -> Unit
    ) {
        startSubscription(accountRepository.getSurvey(survey)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<SurveyResponse>() {
                override fun error(error: BaseException) {
                    // The BaseException is discarded; the caller only learns that the request
                    // failed.
                    doError.invoke()
                }

                override fun success(value: SurveyResponse) {
                    doSuccess.invoke(value)
                }

            })
        )
    }

}
