/*
 * Defines the contract between the device-change screen and its presenter: the presenter exposes
 * three requests (start the change, confirm an OTP, resend an OTP) and reports each outcome back
 * through a matching success or error callback on the View.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.changingdevice

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangeDeviceInitResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class ChangeDeviceContract {
    interface View: BaseView {
        fun onResendOtpCodeError(exception: BaseException)
        fun onResendOtpCodeSuccess(response: OtpResponse)
        fun onConfirmOtpError(exception: BaseException)
        fun onConfirmOtpSuccess(response: BaseResponse)
        fun onInitRequestError(exception: BaseException)
        fun onInitRequestSuccess(response: ChangeDeviceInitResponse)
    }

    /**
     * Takes the View in its constructor and hands it to BasePresenter.
     */
    abstract class Presenter (view: View): BasePresenter<View>(view) {
        abstract fun confirmOtp(otp: String, transId: String, phone: String)
        abstract fun initRequest(msisdn: String, dob: String, idNumber: String)
        abstract fun resendOtpCode(msisdn: String)
    }
}
