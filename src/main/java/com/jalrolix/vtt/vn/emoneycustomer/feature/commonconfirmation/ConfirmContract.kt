/*
 * Defines the contract between the confirmation screen and its presenter. The presenter can
 * request an OTP resend for a transaction id, and the view receives either a success signal or a
 * BaseException.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface ConfirmContract {
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun resendOtp(transId: String)
    }

    interface View : BaseView {
        fun onActionError(error: BaseException)
        fun onResendOtpSuccess()
    }
}
