/*
 * Runs the two verify requests against the app repository and routes each result back to the view.
 * Both methods follow the same order: build the repository Single, compose the shared transformer,
 * show loading on subscribe and hide it after termination. They then subscribe a ResponseObserver
 * and pass it to startSubscription. Every callback goes through view?, so nothing is delivered
 * while the view is null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.verify

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DeepLinkDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class VerifyPresenter(view: VerifyContract.View) : VerifyContract.Presenter(view) {
    /**
     * Fetched once from RepositoryHolder when the presenter is constructed.
     */
    private val repository: AppRepository = RepositoryHolder.provideAppRepository()
    override fun checkPhoneNumber(msisdn: String) {
        val validateMsisdnResponseSingle = repository.validateMsisdn(msisdn)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }

        val observer =
            object : ResponseObserver<BaseResponse>() {
                override fun success(value: BaseResponse) {
                    view?.onCheckPhoneNumberSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            }
        validateMsisdnResponseSingle.subscribeWith(observer)
        startSubscription(observer)
    }

    override fun getDeepLinkData(request: DeepLinkDataRequest) {
        val fetchDeepLinkDataSingle =
            repository.fetchDeepLinkData(request)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doAfterTerminate {
                    view?.hideLoading()
                }
        val observer = object : ResponseObserver<DeepLinkDataResponse>() {
            override fun success(value: DeepLinkDataResponse) {
                // Replaces whatever link the response carried with the request's dataLink, which
                // the view then parses as the referral link.
                value.referralLink = request.dataLink
                view?.onGetDeepLinkDataSuccess(value)
            }

            override fun error(error: BaseException) {
                // Lookup failures reach the same onActionError as phone check failures, so they
                // also move the screen on to login.
                view?.onActionError(error)
            }
        }
        fetchDeepLinkDataSingle.subscribeWith(observer)
        startSubscription(observer)
    }

}
