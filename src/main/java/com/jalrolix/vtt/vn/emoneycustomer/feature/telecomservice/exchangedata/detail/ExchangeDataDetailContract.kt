/*
 * Declares the MVP contract for the exchange data detail screen: the View callbacks the presenter
 * calls and the abstract Presenter operations the screen calls. The presenter fetches package
 * info, confirms a transaction, loads redeemable vouchers and sets auto-renew, and each success
 * comes back through its matching View method. Failures are reported through onActionError,
 * onTransactionFail or onRequestError, and the implementing presenter decides which of these each
 * operation uses. The Presenter is bound to its View through the BasePresenter constructor.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AutoRenewRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneExchangeServiceInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface ExchangeDataDetailContract {
    interface View : BaseView {
        /**
         * voucher defaults to null, so callers that have no VoucherRequest can leave it out.
         */
        fun onGetInfoSuccess(response: MetfoneExchangeServiceInfoResponse, voucher: VoucherRequest? = null)
        fun onConfirmSuccess(response: MetfoneExchangeServiceInfoResponse)
        fun onActionError(error: BaseException)
        fun onTransactionFail(error: BaseException)
        /**
         * currency defaults to an empty string when no value is given.
         */
        fun getDataVoucherSuccess(response: GroupVoucherResponse, currency: String? = "")
        /**
         * Auto-renew results come back with the same response type as the info and confirm calls,
         * so the view can read them the same way.
         */
        fun onSetAutoRenewSuccess(response: MetfoneExchangeServiceInfoResponse)
        fun onRequestError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getInfo(item: MetfoneExchangeServiceInfoRequest)
        abstract fun confirm(req: CommonConfirmRequest)
        /**
         * Overrides inherit this default for currency; Kotlin does not let an override declare its
         * own default value.
         */
        abstract fun getDataRedeemVoucher(req: VoucherRedeemRequest, currency: String? = "")
        abstract fun setAutoRenewExchange(autoRenewRequest: AutoRenewRequest)
        /**
         * Unlike the other operations, this returns its UserInfo directly instead of reporting
         * through a View callback.
         */
        abstract fun getUserInfo(): UserInfo
    }
}
