/*
 * Declares the contract between the telecom-service confirmation screen and its presenter. The
 * presenter runs the PIN-code lookup, money exchange, bill payment, top-up and OTP resend actions,
 * and the view receives a result callback for each of them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PincodeInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface ConfirmContract {
    interface View : BaseView {
        fun onResendOtpSuccess()

        fun onPincodeSuccess(response : PincodeInfoResponse)
        fun onTopUpSuccess()
        fun exchangeMoneySuccess(transaction: Transaction)
        fun metfoneBillPaymentSuccess(transaction: Transaction)

        fun onTopUpFail(error: BaseException);

        /**
         * Declared as a var, so every implementing view must provide both a getter and a setter
         * for the transaction.
         */
        var transaction : Transaction

        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View): BasePresenter<View>(view){
        abstract fun pincode(msisdn : String, pinCode : String, otp : String)
        abstract fun exchangeMoney(transaction: Transaction, otp : String, captcha : String)
        abstract fun metfoneBillPayment(transaction: Transaction, otp: String, pin: String, captchaValue: String)
        /**
         * voucherRequest is nullable, so a top-up can be requested without a voucher.
         */
        abstract fun topUp(msisdn: String, otp: String, pin: String, voucherRequest: VoucherRequest?)
        abstract fun resendOtp ( msisdn: String )
    }
}
