/*
 * Declares the MVP contract for the promotion purchase. The presenter accepts the init and confirm
 * requests and supplies user info. The view receives one success callback per step, or an error.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bigpromotion

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BigPromotionInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface BigPromotionContract {
    interface View : BaseView {
        fun onBigPromotionInitSuccess(response: BigPromotionResponse)
        fun onBigPromotionConfirmSuccess(response: BigPromotionResponse)
        fun onError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun bigPromotionInit(request: BigPromotionInitRequest)
        abstract fun bigPromotionConfirm(request: CommonConfirmRequest)
        /**
         * The result may be null; the activity passes it straight into the success layout's
         * binding.
         */
        abstract fun getUserInfo(): UserInfo?
    }
}
