/*
 * Runs two promotion requests against the account repository and passes their results to the view.
 * Each request goes through ioToMainSingleTransformer, shows the view's loading indicator around
 * the call, and is handed to startSubscription. Success goes to a view callback specific to that
 * request, and any BaseException goes to onError. The view is read with safe calls, so nothing is
 * delivered while it is null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bigpromotion

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BigPromotionInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class BigPromotionPresenter(view: BigPromotionContract.View) : BigPromotionContract.Presenter(view) {
    /**
     * Resolved from RepositoryHolder on first use rather than at construction, so creating the
     * presenter does not touch the repository.
     */
    private val repository: AccountRepository by lazy { RepositoryHolder.instance.getAccountRepository() }

    override fun bigPromotionInit(request: BigPromotionInitRequest) {
        // Loading is shown on subscribe and hidden after termination, which runs after the success
        // or error callback below has reached the view.
        startSubscription(
                repository.initBigPromotion(request)
                        .compose(ioToMainSingleTransformer())
                        .doOnSubscribe { view?.showLoading() }
                        .doAfterTerminate { view?.hideLoading() }
                        .subscribeWith(object : ResponseObserver<BigPromotionResponse>() {
                            override fun success(value: BigPromotionResponse) {
                                view?.onBigPromotionInitSuccess(value)
                            }

                            override fun error(error: BaseException) {
                                view?.onError(error)
                            }
                        })
        )
    }

    /**
     * Uses the same pipeline as the init call, but sends the confirm request through
     * getBigPromotion and reports success to onBigPromotionConfirmSuccess.
     */
    override fun bigPromotionConfirm(request: CommonConfirmRequest) {
        startSubscription(
                repository.getBigPromotion(request)
                        .compose(ioToMainSingleTransformer())
                        .doOnSubscribe { view?.showLoading() }
                        .doAfterTerminate { view?.hideLoading() }
                        .subscribeWith(object : ResponseObserver<BigPromotionResponse>() {
                            override fun success(value: BigPromotionResponse) {
                                view?.onBigPromotionConfirmSuccess(value)
                            }

                            override fun error(error: BaseException) {
                                view?.onError(error)
                            }
                        })
        )
    }

    /**
     * Read synchronously from the repository, which is created through the lazy delegate if no
     * request has run yet.
     */
    override fun getUserInfo(): UserInfo {
        return repository.userInfo
    }
}
