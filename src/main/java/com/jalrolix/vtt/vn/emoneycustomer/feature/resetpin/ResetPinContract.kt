/*
 * Defines the contract between the PIN reset screen and its presenter. The abstract Presenter gets
 * its view through the BasePresenter constructor and exposes the lookup and request operations.
 * View lists the callbacks the presenter uses to report results. Success and error callbacks come
 * in pairs, one for the info request and one for the reset request.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.resetpin

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ResetPinInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ResetInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface ResetPinContract {

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun fillLastLoginNumber()
        abstract fun checkPhoneInput(mobile: String)
        abstract fun detectPhoneOfDevice()
        abstract fun requestForgotPw(resetPinInfoRequest: ResetPinInfoRequest)
        abstract fun requestResetPin(pin: String, confirmPin: String)
    }


    interface View : BaseView {

        fun onValidatePhoneNumberFail()

        fun detectPhoneSuccess(phone: String)

        fun onResetPinInfoSuccess(value: ResetInfoResponse)
        fun onResetPinSuccess(value: ResetInfoResponse)

        /**
         * onActionError reports failures of the reset request, and onActionErrorInfo reports
         * failures of the info request; the activity handles each with its own error mapping.
         */
        fun onActionError(error: BaseException)

        fun onActionErrorInfo(error: BaseException)


    }

}
