/*
 * Declares the screen callbacks that the settings presenter drives and the abstract presenter
 * bound to that view. A change of PIN ends in one of two success callbacks, and an OTP setting
 * reports success together with the value that was requested, or a separate error.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.setting

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangePinResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class SettingProfileContract {
    interface View : BaseView {
        fun changePinSuccess1(value: ChangePinResponse)
        fun changePinSuccess2(value: ChangePinResponse)

        fun onActionError(error: BaseException)
        fun settingOTPSuccess(data: BaseResponse, configureOtp: Int)
        fun configOTPError()
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view)
}
