/*
 * Contract for the cash-in and cash-out bank list: the activity calls getBanks with a
 * RecentTransactionRequest naming the flow, and the presenter answers with getBanksSuccess, whose
 * localBanks fill the list, or with onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashout

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface CashOutContract {
    interface View : BaseView {
        fun getBanksSuccess(body: RecentTransactionResponse)
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getBanks(transactionRequest: RecentTransactionRequest)
    }
}
