/*
 * Defines the contract between the top-up screen and its presenter. The presenter looks up top-up
 * info for a phone number, card serial and code, or fetches voucher redemption data, and reports
 * back through the View callbacks. Success comes back in result-specific callbacks, and failures
 * come back as a BaseException in onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TopUpInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface TopUpContract {

    interface View : BaseView {
        /**
         * message is nullable and defaults to an empty string, so callers may leave it out.
         */
        fun getDataVoucherSuccess(response: GroupVoucherResponse, message: String? = "")
        /**
         * transaction is the top-up built from the response, ready for the confirm step.
         */
        fun onTopUpInfoSuccess(transaction: Transaction, response: TopUpInfoResponse)
        fun onGetRecentTransactionsSuccess(transactions: List<Transaction>)
        fun onActionError(exception: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        /**
         * phoneNumber may be null. isIsdnAccount is an Int, not a Boolean. voucher defaults to
         * null when no voucher is applied.
         */
        abstract fun topUpInfo(phoneNumber: String?, serial: String, code: String, isIsdnAccount: Int, voucher: VoucherRequest? = null)

        /**
         * message defaults to an empty string when the caller passes none.
         */
        abstract fun getDataRedeemVoucher(request: VoucherRedeemRequest, message: String = "")
    }
}
