/*
 * Defines the add-money exchange between screen and presenter, with an init request and a confirm
 * request. Each request has its own success callback, and both carry the same response type; any
 * failure goes to onError. The presenter also exposes the current user's info.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.addmoney

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountAddMoneyConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountAddMoneyInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountAddMoneyResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface AddMoneyContract {

    interface View : BaseView {
        fun onError(error: BaseException)

        fun onAddMoneyInitSuccess(response: SavingAccountAddMoneyResponse)

        fun onAddMoneyConfirmSuccess(response: SavingAccountAddMoneyResponse)
    }

    /**
     * Receives the view at construction and passes it to BasePresenter. Implementations report
     * results through the View callbacks above.
     */
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun addMoneyInit(request: SavingAccountAddMoneyInitRequest)

        abstract fun addMoneyConfirm(request: SavingAccountAddMoneyConfirmRequest)

        abstract fun getUserInfo(): UserInfo
    }

}
