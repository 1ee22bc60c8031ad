/*
 * Defines the view and presenter sides of the game payment screen. The activity implements View
 * and drives the three Presenter calls in order: getUrlWebView on create, getPaymentInfo once a
 * PIN is entered, and buyTicket on confirmation. View gives a success callback for each step and
 * three error callbacks.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LuckyDragonPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyDragonUrlResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface LuckyDragonContract {
    interface View : BaseView {
        fun onGetUrlSuccess(response: LuckyDragonUrlResponse)
        fun onError(error: BaseException)
        fun onGetPaymentInfoSuccess(transaction: Transaction)
        fun onPaymentInfoError(error: BaseException)
        fun onBuyTicketSuccess(transaction: Transaction)
        fun onBuyTicketError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getUrlWebView()
        /**
         * id and amount may be null here, though the activity passes non-null strings that can be
         * empty.
         */
        abstract fun getPaymentInfo(id: String?, pinCode: String, currency: Int, amount: String?)
        abstract fun buyTicket(luckyDragonPaymentConfirmRequest: LuckyDragonPaymentConfirmRequest)
    }
}
