/*
 * Turns each contract request into a repository Single, runs it through ioToMainSingleTransformer
 * and delivers its one outcome to the view. Every method follows the same chain: show loading on
 * subscribe, hide it after success or error, map success to the matching view callback and any
 * BaseException to onActionError, then pass the Disposable to startSubscription. getNews differs
 * only in suppressing the loader for refreshes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NewRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class NewsPresenter(view: NewsContract.View) : NewsContract.Presenter(view) {

    /**
     * Both repositories come from RepositoryHolder at construction; AppRepository serves all three
     * requests, while AccountRepository is only asked whether an access token exists.
     */
    private val userRepository: AppRepository = RepositoryHolder.provideAppRepository()
    private val authenticationRepository : AccountRepository = RepositoryHolder.provideAuthenticationRepository()


    override fun getBigPromotionInfo(id: Long) {
        userRepository
            .fetchBigPromotion(id)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<BigPromotionResponse>() {
                override fun success(value: BigPromotionResponse) {
                    view?.onGetBigPromotionInfoSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

            })
            .also { startSubscription(it) }
    }

    override fun redeemPromotion(request: RedeemPromotionRequest)
    {
        userRepository
            .redeemPromotion(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<BaseResponse>() {
                override fun success(value: BaseResponse) {
                    view?.redeemSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

            })
            .also { startSubscription(it) }
    }


    override fun getNews(isRefresh: Boolean, page: Int)
    {
        userRepository
            .fetchNews(authenticationRepository.hasAccessToken(), NewRequest(page))
            .doOnSubscribe {
                // With isRefresh true, no loading indicator is shown, and the same check in
                // doAfterTerminate keeps show and hide paired.
                if (!isRefresh) {
                    view?.showLoading()
                }
            }
            .doAfterTerminate {
                if (!isRefresh) {
                    view?.hideLoading()
                }
            }
            .compose(ioToMainSingleTransformer())
            .subscribeWith(object : ResponseObserver<NewResponse>() {
                override fun success(value: NewResponse) {
                    view?.getNewSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
            .also { startSubscription(it) }
    }
}
