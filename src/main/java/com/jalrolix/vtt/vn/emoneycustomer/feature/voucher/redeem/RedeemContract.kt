/*
 * Declares the contract between a redeem screen and its presenter: a Presenter is built with a
 * View and exposes request methods for vouchers, a banner and several redeem kinds, and the View
 * receives results and errors through its callbacks. No logic lives here, so which callback
 * answers which request is up to the implementing classes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.redeem

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppBannerResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PassAppRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemGemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemSpinRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface RedeemContract {
    /**
     * Callbacks a presenter uses to hand results and failures to the screen; failures arrive
     * through three separate callbacks, each taking a BaseException.
     */
    interface View : BaseView {
        fun getPassAppVoucherSuccess(response: PassAppVoucherResponse)
        fun redeemFail(exception: BaseException)
        /**
         * The default false is fixed here, because overriding functions inherit it and cannot
         * declare another; the nullable type still lets a caller pass null explicitly.
         */
        fun getDataVoucherSuccess(response: GroupVoucherResponse, refresh: Boolean? = false)
        fun onError(exception: BaseException)
        fun onErrorPassApp(exception: BaseException)
        fun onSuccessPassApp(response: BaseResponse)
        fun getRedeemSuccess(result: String)
        fun getPassAppBannerSuccess(response: PassAppBannerResponse)


    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getDataRedeemVoucher(request: VoucherRedeemRequest, refresh: Boolean? = false)
        abstract fun getPassAppVoucher()
        abstract fun getBannerPassApp()

        abstract fun redeemPassAppVoucher(request: PassAppRedeemRequest)

        abstract fun redeemGem(request: RedeemGemRequest)


        abstract fun redeemSpin(request: RedeemSpinRequest)
        abstract fun redeemMetfoneData(request: RedeemDataRequest)

    }
}
