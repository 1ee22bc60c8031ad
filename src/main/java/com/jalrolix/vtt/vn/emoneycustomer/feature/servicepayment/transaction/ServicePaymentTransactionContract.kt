/*
 * Declares the contract between the service payment transaction screen and its presenter. The
 * presenter is built with a View and passes it to BasePresenter, then starts remote calls for
 * payment info, debit and voucher redemption. The View receives the result of each call through
 * its matching callback, and every failure goes to onActionError. The View also holds the selected
 * Service, which the presenter reads while it builds a transaction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DebitResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

import io.reactivex.functions.Action

class ServicePaymentTransactionContract {

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun delayAction(action: Action)

        abstract fun getPaymentInfo(request: PaymentInfoRequest)

        abstract fun getLastTransactionCurrency(): Int

        abstract fun getDebit(request: DebitRequest)

        abstract fun getUserInfo(): UserInfo

        /**
         * The currency defaults to an empty string, and the presenter hands it back unchanged to
         * getDataVoucherSuccess together with the result.
         */
        abstract fun getDataRedeemVoucher(voucherRedeemRequest: VoucherRedeemRequest, currency: String? = "")
    }

    interface View : BaseView {
        fun getPaymentInfoSuccess(transaction: Transaction)

        fun getDebitSuccess(value: DebitResponse)

        fun onActionError(error: BaseException)

        /**
         * This may be null. The presenter reads only its icon, so a null service leaves the
         * transaction's icon null.
         */
        fun getServiceSelect(): Service?
        fun setServiceSelect(service: Service?)

        fun getDataVoucherSuccess(value: GroupVoucherResponse, currency: String? = "")
    }
}
