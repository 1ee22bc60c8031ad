/*
 * Declares the promotion list contract: the presenter fetches promotions for a PromotionRequest,
 * and the view receives either the response or a BaseException through onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface PromotionContract {

    interface View : BaseView {
        fun onActionError(error: BaseException)
        /**
         * isLoadMore echoes the flag given to getNewsPromotions, defaulting to false, so the view
         * knows which kind of call produced the response.
         */
        fun getPromotionSuccess(value: PromotionResponse, isLoadMore: Boolean? = false)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getNewsPromotions(promotionRequest: PromotionRequest, isLoadMore: Boolean? = false)
    }
}
