/*
 * Declares the view and presenter pair for a saving-account confirmation step. The presenter
 * resends an OTP for a transaction id, and the view receives either an error or resend success.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface ConfirmContract {
    interface View : BaseView {
        fun onActionError(error: BaseException)
        fun onResendOtpSuccess()
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun resendOtp(transId: String)
    }
}
