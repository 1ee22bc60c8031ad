/*
 * Fetches the referral deep-link data through the user repository and passes the result to the
 * view. The view's loading indicator stays visible while the request runs. The request is an
 * RxJava Single whose result reaches the view through an anonymous ResponseObserver. That observer
 * is then handed to startSubscription.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.other

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class OtherFunctionPresenter(view: OtherFunctionContract.View) :
    OtherFunctionContract.Presenter(view) {

    private val userRepository = RepositoryHolder.instance.provideUserRepository()

    override fun getReferralLink(isUserLogged: Boolean) {
        // The isUserLogged flag is passed straight to the repository. The loading indicator is
        // shown when the Single is subscribed and hidden after it terminates, so it is cleared
        // after both success and error.
        val single = userRepository.fetchDeepLinkDataFlag(isUserLogged)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }

        val observer = object : ResponseObserver<DeepLinkDataResponse>() {
            override fun success(value: DeepLinkDataResponse) {
                value.let {
                    // The view is nullable, so each callback is skipped if no view is attached.
                    view?.onGetReferralLinkSuccess(it)
                }
            }

            override fun error(error: BaseException) {
                view?.onActionError(error)
            }
        }
        single.subscribeWith(observer)
        // subscribeWith returns the observer it was given, so startSubscription receives the same
        // object that handles the result.
        startSubscription(observer)
    }

}
