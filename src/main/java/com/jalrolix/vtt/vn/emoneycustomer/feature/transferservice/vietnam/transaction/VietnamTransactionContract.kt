/*
 * Declares the contract between a transfer screen and its presenter: the presenter offers a
 * receiver lookup, a transfer check and a purpose list request, and the view receives outcomes
 * through callbacks. The view also answers one query, a currency code as Int.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.transaction

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ReceiverNameRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferVNRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PurposeItem
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ReceiverNameResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface VietnamTransactionContract {
    interface View: BaseView {

        fun onActionError(error: BaseException)
        fun onGetDataReceiver(response: ReceiverNameResponse)
        fun onGetDataReceiverError(error: BaseException)
        /**
         * This is the only View member that returns a value, so a presenter can read the currency
         * from the screen.
         */
        fun getReceiverCurrency(): Int
        fun onCheckVnTransferInfoSuccess(
            transaction: Transaction, request: TransferVNRequest
        )

        fun onGetPurposeSuccess(purposes: List<PurposeItem>)
    }

    /**
     * The view passes straight to BasePresenter at construction, binding each presenter to one
     * View.
     */
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getReceiver(
            request: ReceiverNameRequest
        )

        /**
         * The amount arrives as an unparsed String, and paymentType is tagged with PaymentMarker.
         */
        abstract fun checkVnTransferInfo(
            currency: Int,
            amount: String,
            @PaymentMarker paymentType: Int,
            receiverAccount: String,
            receiverName: String,
            content: String,
            purpose: String,
            bank: Bank
        )

        /**
         * Each presenter must supply this value, and this contract declares no setter for it.
         */
        abstract val currentLanguage: String

        abstract fun getPurpose()
    }
}
