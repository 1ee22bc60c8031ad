/*
 * Defines both sides of the registration screen. The view callbacks receive support information,
 * registration outcomes and errors, and the presenter operations are what the view calls to start
 * those requests.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.register

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface RegisterContract {

    interface View : BaseView {
        fun onGetSupportInformationSuccess(result: SupportResponse)
        fun showVerificationCodeScreen(registrationRequest: RegistrationRequest)
        fun onCompleteRegistration()
        /**
         * Called when the phone number fails the local check, before any request is made.
         */
        fun onValidatePhoneNumberFail()
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getSupportInformation()
        abstract fun registerPhoneNumber(registrationRequest: RegistrationRequest)
    }
}
