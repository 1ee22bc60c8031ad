/*
 * Runs the two account calls behind LinkBankAccountContract against the account repository. Each
 * call composes ioToMainSingleTransformer, shows loading on subscribe and hides it once the result
 * has been delivered. It then unwraps the outcome through a ResponseObserver and passes the
 * observer to startSubscription. Every view call uses view?., so it is skipped when the view is
 * null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBankAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UnlinkBankAccountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.UnlinkBankAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class LinkBankAccountPresenter(view: LinkBankAccountContract.View) :
    LinkBankAccountContract.Presenter(view) {
    private val accountRepository = RepositoryHolder.provideAccountRepository()

    override fun getDataLinkBank() {
        val observer =
            accountRepository.getLinkBankAccounts().compose(ioToMainSingleTransformer())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<LinkBankAccountResponse>() {
                    // doAfterTerminate is chained before subscribeWith, so hideLoading runs only
                    // after success or error has reached the view.
                    override fun success(value: LinkBankAccountResponse) {
                        view?.getDataSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                })
        startSubscription(disposable = observer)
    }

    override fun unlinkBankAccount(request: UnlinkBankAccountRequest,id:String) {
        val observer =
            accountRepository.unlinkBankAccount(request).compose(ioToMainSingleTransformer())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<UnlinkBankAccountResponse>() {
                    // The response body is ignored and only the caller's id is passed on. A
                    // failure reported by the ResponseObserver goes to unlinkBankAccountError
                    // rather than to the shared onActionError.
                    override fun success(value: UnlinkBankAccountResponse) {
                        view?.unlinkBankAccountSuccess(id)
                    }
                    override fun error(error: BaseException) {
                        view?.unlinkBankAccountError(error)
                    }
                })
        startSubscription(
            disposable = observer
        )
    }

}
