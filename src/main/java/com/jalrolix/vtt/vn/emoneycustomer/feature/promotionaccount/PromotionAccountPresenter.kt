/*
 * Drives the promotion-account screen by turning each view request into one repository call. Every
 * call runs through applySingleSchedulers and is registered with startSubscription from the base
 * presenter. The view's loading indicator is shown on subscribe and hidden once the call succeeds
 * or fails. The result, or the BaseException, is then passed back to the view. Every view call
 * uses a safe call, so callbacks are dropped while the view reference is null. Info and confirm
 * responses are stamped with the signed-in user's msisdn before the view sees them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfonePromotionAccountInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountListResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.SingleObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class PromotionAccountPresenter(view: PromotionAccountContract.View) : PromotionAccountContract.Presenter(view) {

    /**
     * Resolved lazily, so RepositoryHolder is not consulted until the first request runs.
     */
    private val repository: AccountRepository by lazy {
        RepositoryHolder.provideAuthenticationRepository()
    }

    override fun getPromotionList() {
        // Takes no input and passes the list response to the view unchanged.
        startSubscription(repository.getMetfonePromotionAccountList()
                .compose(applySingleSchedulers())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : SingleObserver<MetfonePromotionAccountListResponse>() {
                    override fun success(value: MetfonePromotionAccountListResponse) {
                        view?.onGetPromotionListSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }

                }))
    }

    override fun getPromotionAccountInfo(request: MetfonePromotionAccountInfoRequest) {
        startSubscription(repository.getMetfonePromotionAccountInfo(request)
                .compose(applySingleSchedulers())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : SingleObserver<MetfonePromotionAccountInfoResponse>() {
                    override fun success(value: MetfonePromotionAccountInfoResponse) {
                        // Overwrites whatever receiverMsisdn the server sent with the msisdn from
                        // repository.userInfo.
                        value.receiverMsisdn =repository.userInfo.msisdn
                        view?.onGetPromotionAccountInfoSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }

                }))
    }

    /**
     * Success also hands repository.userInfo to the view, alongside the response with its
     * receiverMsisdn replaced.
     */
    override fun promotionAccountConfirmPayment(request: CommonConfirmRequest) {
        startSubscription(repository.confirmMetfonePromotionAccount(request)
                .compose(applySingleSchedulers())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : SingleObserver<MetfonePromotionAccountInfoResponse>() {
                    override fun success(value: MetfonePromotionAccountInfoResponse) {
                        value.receiverMsisdn =repository.userInfo.msisdn
                        view?.onPromotionAccountConfirmPaymentSuccess(value, repository.userInfo)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }

                }))
    }
}
