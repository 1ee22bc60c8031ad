/*
 * Declares the view and presenter pair for the pin code screen, which PinCodeActivity implements
 * with a PinCodePresenter. The presenter has two calls: pinCodeInfo for buying by network, amount,
 * PIN and currency, and topUpScratchCard for a scanned card. The view has callbacks for recent
 * transactions, pin code info success, general errors, and scratch card success and failure.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PincodeInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TopUpScratchCardResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface PinCodeContract {
    interface View : BaseView {
        fun onGetRecentTransactionsSuccess(transactions: List<Transaction>)
        fun pinCodeInfoSuccess(transaction: Transaction, pincodeResponse: PincodeInfoResponse)
        fun onActionError(error: BaseException)
        fun onTopUpScratchSuccess(response: TopUpScratchCardResponse)
        fun onTopUpScratchFailed(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        /**
         * currency is an Int, while network and money stay as the Strings collected from the form.
         */
        abstract fun pinCodeInfo(network: String, money: String, pinCode: String, currency: Int)
        /**
         * PinCodeActivity passes the receiver number as userCardNumber and the pin code as
         * cardNumber.
         */
        abstract fun topUpScratchCard(userCardNumber: String, cardNumber: String)
    }
}
