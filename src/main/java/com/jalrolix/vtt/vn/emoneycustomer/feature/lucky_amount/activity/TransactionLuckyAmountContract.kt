/*
 * Declares the view and presenter pair for confirming a lucky-amount turn purchase. The presenter
 * is built around its View and takes a LuckyAmountPaymentConfirmRequest through conFirmBuyTurn,
 * and the View exposes one callback for a resulting Transaction and one for a BaseException.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LuckyAmountPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class TransactionLuckyAmountContract {

    interface View : BaseView {
        fun onPaymentSuccess(transaction: Transaction)
        fun onPaymentFailure(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun conFirmBuyTurn( request: LuckyAmountPaymentConfirmRequest)
    }
}
