/*
 * Sends a Bakong account-link request through the account repository and reports the outcome to
 * the registration view. bakongRegister is the only entry point, and its result or failure goes
 * back only through the view's getDataSuccess or onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterLinkAccBakongRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class RegisterBakongPresenter(view: RegisterContract.View) :
    RegisterContract.Presenter(view) {

    private val accountRepository = RepositoryHolder.provideAccountRepository()

    override fun bakongRegister(request: RegisterLinkAccBakongRequest) {
        // The call passes through ioToMainSingleTransformer and shows loading on subscribe.
        // Loading is hidden after termination on both success and error. Each result reaches the
        // view only while view is non-null, and the resulting subscription is handed to
        // startSubscription.
        accountRepository.linkBakongAccount(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe{ view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<BaseResponse>() {
                override fun success(value: BaseResponse) {
                    view?.getDataSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
            .let { startSubscription(it) }
    }
}
