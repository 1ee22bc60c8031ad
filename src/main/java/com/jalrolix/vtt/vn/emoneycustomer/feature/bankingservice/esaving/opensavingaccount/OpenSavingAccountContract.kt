/*
 * Defines the two-step contract between the open-saving-account screen and its presenter. init
 * sends the account details with the PIN, and confirm sends the transaction id with the PIN and
 * OTP. Both results arrive as SavingAccountInfoResponse through onInitSuccess and
 * onConfirmSuccess, and failures arrive through onError. The presenter also exposes the user info
 * that the success screen reads.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.OpenSavingAccountConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.OpenSavingAccountInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface OpenSavingAccountContract {
    interface View : BaseView {
        fun onInitSuccess(response: SavingAccountInfoResponse)
        fun onConfirmSuccess(response: SavingAccountInfoResponse)
        fun onError(error: BaseException)
    }

    /**
     * Takes the view in its constructor and hands it to BasePresenter, so each presenter instance
     * is bound to a single view.
     */
    abstract class Presenter(view: OpenSavingAccountContract.View) : BasePresenter<OpenSavingAccountContract.View>(view) {
        abstract fun init(request: OpenSavingAccountInitRequest)
        abstract fun confirm(request: OpenSavingAccountConfirmRequest)
        abstract fun getUserInfo(): UserInfo
    }
}
