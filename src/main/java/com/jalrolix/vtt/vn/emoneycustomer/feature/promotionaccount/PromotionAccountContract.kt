/*
 * Defines the MVP contract for the promotion account screen. The presenter makes three requests,
 * and each one has a matching View callback on success: getPromotionList goes to
 * onGetPromotionListSuccess, getPromotionAccountInfo to onGetPromotionAccountInfoSuccess, and
 * promotionAccountConfirmPayment to onPromotionAccountConfirmPaymentSuccess. The View also
 * declares onActionError, which takes a BaseException.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfonePromotionAccountInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountListResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface PromotionAccountContract {
    interface View: BaseView {
        fun onGetPromotionListSuccess(response: MetfonePromotionAccountListResponse)
        fun onActionError(error: BaseException)
        fun onGetPromotionAccountInfoSuccess(response: MetfonePromotionAccountInfoResponse)
        /**
         * Receives the user info along with the payment reply so the success layout can show both.
         */
        fun onPromotionAccountConfirmPaymentSuccess(response: MetfonePromotionAccountInfoResponse, userInfo: UserInfo)

    }

    /**
     * Passes the view to BasePresenter when it is constructed.
     */
    abstract class Presenter(view: PromotionAccountContract.View): BasePresenter<View>(view) {
        abstract fun getPromotionList()
        abstract fun getPromotionAccountInfo(request: MetfonePromotionAccountInfoRequest)
        abstract fun promotionAccountConfirmPayment(request: CommonConfirmRequest)
    }
}
