/*
 * Declares the contract between the explore view and its presenter. The presenter takes three
 * requests: a big-promotion detail, a promotion redeem and a news page. The view gets one success
 * callback per request kind, and every failure goes to the shared onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface NewsContract {

    interface View : BaseView {
        /**
         * Single failure callback shared by all three presenter requests.
         */
        fun onActionError(error: BaseException)
        fun onGetBigPromotionInfoSuccess(value: BigPromotionResponse)
        fun getNewSuccess(value: NewResponse)
        fun redeemSuccess(value: BaseResponse)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {

        abstract fun getBigPromotionInfo(id: Long)
        abstract fun redeemPromotion(redeemPromotionRequest: RedeemPromotionRequest)
        /**
         * page defaults to 0, and overriding implementations inherit that default; NewsPresenter
         * treats isRefresh as a reload and then skips the loading indicator.
         */
        abstract fun getNews(isRefresh: Boolean, page: Int = 0)
    }
}
