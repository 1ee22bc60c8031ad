/*
 * Defines both sides of the payment confirmation screen. The View holds the Transaction and
 * receives transfer success, errors and resend confirmation, while the Presenter, built with its
 * View, performs the transfer and the OTP resend.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.servicepaymentconfirm

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface ServicePaymentConfirmationContract {

    interface View : BaseView {
        var transaction: Transaction
        fun onTransferSuccess(transaction: Transaction)
        fun onActionError(error: BaseException)
        fun onResendOtpSuccess()
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        /**
         * voucherRequest defaults to null, so callers may leave it out.
         */
        abstract fun transfer(otp: String, pinCode: String, voucherRequest: VoucherRequest? = null)
        abstract fun resendOtp()
    }
}
