/*
 * Loads promotions through a lazily created ApiRepository with the same chain as the news
 * presenter: transformer, loading indicator around the call, result routed to the view, and the
 * Disposable passed to startSubscription.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class PromotionPresenter(view: PromotionContract.View) : PromotionContract.Presenter(view) {

    /**
     * Built on the first getNewsPromotions call, not at construction.
     */
    private val accountRepository: ApiRepository by lazy { ApiRepository() }
    /**
     * The second parameter fills the contract's isLoadMore slot; true suppresses the loader and is
     * forwarded unchanged, so a call with true yields getPromotionSuccess(response, true) without
     * showing loading.
     */
    override fun getNewsPromotions(promotionRequest: PromotionRequest, isRefresh: Boolean?) {
        accountRepository.getPromotions(promotionRequest)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                if(!isRefresh!!) view?.showLoading()
            }
            .doAfterTerminate {
                if(!isRefresh!!) view?.hideLoading()
            }
            .subscribeWith(object : ResponseObserver<PromotionResponse>(){
                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

                override fun success(value: PromotionResponse) {
                    view?.getPromotionSuccess(value, isRefresh)
                }
            })
            .also { startSubscription(it) }
    }
}
