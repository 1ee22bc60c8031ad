/*
 * Sets up the savings screen's view and presenter. The presenter has two loads, and each one ends
 * in either its own success callback on the view or onError. The presenter gets the view at
 * construction and passes it to BasePresenter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AllSavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface SavingContract {
    interface View : BaseView {
        fun onLoadAccountInfoSuccess(response: SavingAccountInfoResponse)
        fun onLoadAllSavingsInfoSuccess(response: AllSavingAccountInfoResponse)
        /**
         * Both loads share this callback, so an error alone does not tell the view which request
         * failed.
         */
        fun onError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun loadAccountInfo(request: SavingAccountInfoRequest)
        abstract fun loadAllSavingsInfo()
    }
}
