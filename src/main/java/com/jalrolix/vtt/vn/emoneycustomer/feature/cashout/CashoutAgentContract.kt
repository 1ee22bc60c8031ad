/*
 * Pairs the cash-out screen with its presenter: the view shows a checked transaction or an error,
 * and the presenter checks the amount, currency and PIN.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashout

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface CashoutAgentContract {

    interface View: BaseView {
        fun onActionError(error: BaseException)
        fun onCheckCashoutInfoSuccess(transactionInfo: Transaction)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        /**
         * The amount arrives as a string and the currency as an integer.
         */
        abstract fun checkCashoutInfo(amount: String, currency: Int, pin: String)
    }
}
