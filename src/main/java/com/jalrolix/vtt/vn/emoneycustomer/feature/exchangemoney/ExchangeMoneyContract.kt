/*
 * Pairs a View with an abstract Presenter for the money-exchange screen. The Presenter receives
 * its View at construction and hands it to BasePresenter. Its single request, exchangeMoneyInfo,
 * takes the source currency, amount and PIN as strings. The View declares one callback for a
 * resulting Transaction and one for a BaseException.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class ExchangeMoneyContract {
    internal interface View : BaseView {
        fun exchangeMoneyInfoSuccess(transaction: Transaction)
        fun onActionError(exception: BaseException)
    }

    internal abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun exchangeMoneyInfo(fromCurrency: String, amount: String, pinCode: String)
    }
}
