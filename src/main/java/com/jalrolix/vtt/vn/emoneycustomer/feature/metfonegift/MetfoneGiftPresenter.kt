/*
 * Groups three presenters for a gift feature that share one pair of repositories and one fixed
 * gift code, all held by the enclosing object and created once on its first use. Each network
 * method builds a request and runs the repository's Single through the shared transformer. It
 * shows loading on subscribe and hides it after the result, then routes the response, or a
 * BaseException, to a matching view callback. Each subscription is handed to startSubscription
 * from the contract's base presenter. GiftBox lists, checks and redeems gifts, GiftHome loads gift
 * info, and GiftScan loads info or looks up a scanned request.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneGiftInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneGiftRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneGiftInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

object MetfoneGiftPresenter {
    /**
     * Both repositories are resolved from RepositoryHolder once, when the object initialises, and
     * every presenter instance reuses them.
     */
    private val repository: AppRepository = RepositoryHolder.provideUserRepository()
    private val userRepository: AccountRepository = RepositoryHolder.provideAuthenticationRepository()
    /**
     * Fixed code placed in every request built in this object; only scanGift sends a request
     * supplied by its caller instead.
     */
    private val giftCode = "PCHBEN"

    /**
     * Drives the gift box screen; its three network calls differ only in the repository method
     * they call and the success callback they reach.
     */
    class GiftBox(view: MetfoneGiftContract.View.GiftBox) : MetfoneGiftContract.Presenter.GiftBox(view) {
        override fun getGiftList() {
            // doAfterTerminate runs after the success or error callback below, so the view gets
            // its data before loading is hidden; it does not run if the subscription is disposed
            // before a result arrives.
            startSubscription(
                repository.fetchMetfoneGiftDetail(MetfoneGiftInfoRequest(giftCode))
                    .compose(ioToMainSingleTransformer())
                    .doOnSubscribe { view?.showLoading() }
                    .doAfterTerminate { view?.hideLoading() }
                    .subscribeWith(object : ResponseObserver<MetfoneGiftInfoResponse>() {
                        override fun success(value: MetfoneGiftInfoResponse) {
                            view?.onGetGiftListSucceed(value)
                        }

                        override fun error(error: BaseException) {
                            view?.onActionError(error)
                        }
                    })
            )
        }

        /**
         * Calls the status endpoint with the same fixed code and reports through
         * onGetGiftRedeemedSucceed rather than onGetGiftListSucceed.
         */
        override fun getGiftListRedeemed() {
            startSubscription(
                repository.fetchMetfoneGiftStatus(MetfoneGiftInfoRequest(giftCode))
                    .compose(ioToMainSingleTransformer())
                    .doOnSubscribe { view?.showLoading() }
                    .doAfterTerminate { view?.hideLoading() }
                    .subscribeWith(object : ResponseObserver<MetfoneGiftInfoResponse>() {
                        override fun success(value: MetfoneGiftInfoResponse) {
                            view?.onGetGiftRedeemedSucceed(value)
                        }

                        override fun error(error: BaseException) {
                            view?.onActionError(error)
                        }
                    })
            )
        }

        /**
         * Synchronous read from the account repository, with no loading indicator, unlike the
         * other methods.
         */
        override fun getUserInfo(): UserInfo {
            return userRepository.getUserInfo()
        }

        /**
         * Sends the fixed code with the chosen reward, so rewardId 42 gives
         * MetfoneGiftRedeemRequest(giftCode, 42); the reply is read as the same info response type
         * the lookups use.
         */
        override fun redeemGift(rewardId: Long) {
            startSubscription(
                repository.redeemMetfoneGift(MetfoneGiftRedeemRequest(giftCode, rewardId))
                    .compose(ioToMainSingleTransformer())
                    .doOnSubscribe { view?.showLoading() }
                    .doAfterTerminate { view?.hideLoading() }
                    .subscribeWith(object : ResponseObserver<MetfoneGiftInfoResponse>() {
                        override fun success(value: MetfoneGiftInfoResponse) {
                            view?.onRedeemGiftSucceed(value)
                        }

                        override fun error(error: BaseException) {
                            view?.onActionError(error)
                        }
                    })
            )
        }

    }

    /**
     * Makes the same fetchMetfoneGift call as GiftScan.getGiftInfo, delivering the result to
     * onGiftInfoSuccess.
     */
    class GiftHome(view: MetfoneGiftContract.View.GiftHome) : MetfoneGiftContract.Presenter.GiftHome(view) {
        override fun getGiftInfo() {
            startSubscription(
                repository.fetchMetfoneGift(MetfoneGiftInfoRequest(giftCode))
                    .compose(ioToMainSingleTransformer())
                    .doOnSubscribe { view?.showLoading() }
                    .doAfterTerminate { view?.hideLoading() }
                    .subscribeWith(object : ResponseObserver<MetfoneGiftInfoResponse>() {
                        override fun success(value: MetfoneGiftInfoResponse) {
                            view?.onGiftInfoSuccess(value)
                        }

                        override fun error(error: BaseException) {
                            view?.onActionError(error)
                        }
                    })
            )
        }
    }

    class GiftScan(view: MetfoneGiftContract.View.GiftScan) : MetfoneGiftContract.Presenter.GiftScan(view) {
        /**
         * Keeps the constructor's view as a non-null reference, so the callbacks below call it
         * directly instead of going through the nullable view used by the other presenters.
         */
        private val giftScanView: MetfoneGiftContract.View.GiftScan = view

        /**
         * Passes the caller's request unchanged, so the code looked up here comes from the scan
         * rather than from giftCode.
         */
        override fun scanGift(request: MetfoneGiftInfoRequest) {
            startSubscription(
                repository.fetchMetfoneGiftInfo(request)
                    .compose(ioToMainSingleTransformer())
                    .doOnSubscribe { giftScanView.showLoading() }
                    .doAfterTerminate { giftScanView.hideLoading() }
                    .subscribeWith(object : ResponseObserver<MetfoneGiftInfoResponse>() {
                        override fun success(value: MetfoneGiftInfoResponse) {
                            giftScanView.onScanGiftSuccess(value)
                        }

                        override fun error(error: BaseException) {
                            giftScanView.onActionError(error)
                        }
                    })
            )
        }

        /**
         * Same request and flow as GiftHome.getGiftInfo, except that loading and results go to
         * giftScanView.
         */
        override fun getGiftInfo() {
            startSubscription(
                repository.fetchMetfoneGift(MetfoneGiftInfoRequest(giftCode))
                    .compose(ioToMainSingleTransformer())
                    .doOnSubscribe { giftScanView.showLoading() }
                    .doAfterTerminate { giftScanView.hideLoading() }
                    .subscribeWith(object : ResponseObserver<MetfoneGiftInfoResponse>() {
                        override fun success(value: MetfoneGiftInfoResponse) {
                            giftScanView.onGiftInfoSuccess(value)
                        }

                        override fun error(error: BaseException) {
                            giftScanView.onActionError(error)
                        }
                    })
            )
        }
    }
}
