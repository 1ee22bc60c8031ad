/*
 * Declares the contract for the partner-app payment confirmation screen. The presenter requests
 * partner info and payment info, and the View has a success and a failure callback for each
 * request. BasePresenter binds the Presenter to this View.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PartnerInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoPassAppRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PartnerInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PassAppResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class ConfirmPaymentPassAppContract {
    interface View: BaseView {
        fun getPartnerSuccess(info: PartnerInfoResponse)
        /**
         * This failure callback takes a nullable error, while getPaymentInfoFail requires a
         * non-null one.
         */
        fun getDataPartnerFail(error: BaseException?)
        fun getPaymentInfoSuccess(response: PassAppResponse)
        fun getPaymentInfoFail(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<ConfirmPaymentPassAppContract.View>(view) {
        abstract fun getPartnerLink(request: PartnerInfoRequest)
        abstract fun getPaymentInfo(request: PaymentInfoPassAppRequest)
    }
}
