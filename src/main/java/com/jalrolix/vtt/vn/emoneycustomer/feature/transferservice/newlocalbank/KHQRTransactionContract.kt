/*
 * Declares the screen–presenter pair for a KHQR payment. The view receives the outcome of two
 * server steps, payment info and then confirmation. The presenter starts those steps and exposes
 * the username.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.newlocalbank

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface KHQRTransactionContract {
    interface View : BaseView {
        fun khqrPaymentInfoSuccess(transactionConfirm: Transaction)
        fun khqrPaymentInfoError(error: BaseException)
        fun khqrPaymentConfirmError(errorConfirm: BaseException)
        fun khqrConfirmSuccess(transactionResult: Transaction)
        /**
         * This general error channel is separate from the step-specific error callbacks; the
         * activity passes it to the navigator's generic exception handler.
         */
        fun onActionError(error: BaseException)
    }
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun paymentInfo(currency: Int,
                                 amount: String, pinCode: String, qrString: String, message: String
            )
        abstract fun paymentConfirm(transId: String,otp: String)
        abstract val username: String
    }
}
