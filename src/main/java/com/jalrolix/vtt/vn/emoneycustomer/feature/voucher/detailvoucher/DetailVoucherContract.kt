/*
 * Declares the contract between the voucher detail screen and its presenter. The presenter offers
 * three redeem calls, one for each request type, and the view gets back either an image URL or a
 * BaseException.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemGemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemSpinRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface DetailVoucherContract {

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun redeemGem(request: RedeemGemRequest)
        abstract fun redeemMetfoneData(request: RedeemDataRequest)
        abstract fun redeemSpin(request: RedeemSpinRequest)
    }

    interface View : BaseView {
        /**
         * Receives the image URL from the redeem response, which is an empty string when the
         * response has none.
         */
        fun getRedeemSuccess(urlImage: String)
        fun redeemFail(error: BaseException)
    }

}
