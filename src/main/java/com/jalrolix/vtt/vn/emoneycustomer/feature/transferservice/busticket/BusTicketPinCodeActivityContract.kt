/*
 * Defines how the PIN screen and its presenter talk to each other. The view sends a
 * BusTicketInfoRequest in through the presenter and receives either a Transaction or a
 * BaseException in return.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BusTicketInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface BusTicketPinCodeActivityContract {
    interface View: BaseView {
        /**
         * Called with the Transaction built from the request and the server reply.
         */
        fun getInfoBusTicketPaymentSuccess(transactions: Transaction)

        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View): BasePresenter<View>(view) {
        /**
         * Sends the request asynchronously and answers through exactly one of the two view
         * callbacks.
         */
        abstract fun getInfoBusTicketPayment(busTicketInfoRequest: BusTicketInfoRequest)
    }
}
