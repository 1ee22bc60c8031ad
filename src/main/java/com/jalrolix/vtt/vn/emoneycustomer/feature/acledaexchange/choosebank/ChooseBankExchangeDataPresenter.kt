/*
 * Fetches the customer's linked bank accounts and requests a deep-link URL for a bank, then
 * reports each outcome to the view. Both methods build an RxJava Single from the repository and
 * show loading on subscribe. They hide loading after the stream terminates and route the result
 * through a ResponseObserver to the view callbacks. Each method then hands its disposable to
 * startSubscription. The two calls are independent and share only the repository field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBankAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UrlDeepLinkRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.UrlAcledaResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class ChooseBankExchangeDataPresenter(view: ChooseBankExchangeDataContract.View): ChooseBankExchangeDataContract.Presenter(view) {

    /**
     * Obtained once, at construction, from the RepositoryHolder instance and used by both
     * requests.
     */
    private val accountRepository: ApiRepository = RepositoryHolder.instance.provideApiRepository()

    override fun getDataLinkBank() {
        // Because view is nullable, every view call in the chain is skipped when no view is
        // attached.
        val disposable = accountRepository.getLinkBankAccounts()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<LinkBankAccountResponse>() {
                override fun success(value: LinkBankAccountResponse) {
                    view?.getDataBankSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
        startSubscription(disposable)
    }

    override fun getLinkUrlAcledaBank(request: UrlDeepLinkRequest) {
        val disposable = accountRepository.getUrlAcleda(request = request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<UrlAcledaResponse>(){
                override fun success(value: UrlAcledaResponse) {
                    // Success needs both checks. A reply with status 0 but a code other than
                    // MSG_SUCCESS, or that code with a non-zero status, is reported as a deep-link
                    // error with the server's message.
                    if (value.status==0 && value.code == "MSG_SUCCESS") {
                        view?.getLinkBankSuccess(value)
                    } else {
                        view?.onActionErrorDeeplink(value.message)
                    }
                }

                override fun error(error: BaseException) {
                    // Unlike getDataLinkBank, a failure here passes only the message text and
                    // error level, not the whole exception.
                    view?.onActionErrorDeeplink(error.messageText, error.errorLevel)
                }

            })
        startSubscription(disposable)
    }
}
