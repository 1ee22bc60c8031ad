/*
 * Pairs a view of transfer and QR payment callbacks with an abstract presenter. checkTransferInfo
 * covers e-money and cash transfers; QR online payment runs in two steps, info first and then
 * confirm, and each step reports through its own success or fail callback.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface EmoneyTransferContract {

    interface View : BaseView {
        var emoneyTransferOption: Int
        fun onCheckTransferInfoSuccess(transaction: Transaction)
        fun onActionError(error: BaseException)
        fun onGetRecentTransactionsSuccess(transactions: List<Transaction>)
        fun onPaymentInfoV2Success(transaction: Transaction)
        fun onPaymentConfirmV2Success(transaction: Transaction)
        fun onPaymentConfirmV2Fail()
        fun onPaymentInfoV2Fail()
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun checkTransferInfo(
            targetInformation: String, amount: String,
            @PaymentMarker currency: Int,
            content: String, pinCode: String
        )

        abstract val transactionType: String

        /* for QR online payment */
        abstract fun qrPaymentConfirmV2(qrCode: String, amount: String, pinCode: String)

        /**
         * Currency is nullable here, although the activity always passes its stored Int.
         */
        abstract fun qrPaymentInfoV2(amount: String, currency: Int?, content: String, pinCode: String, qrCode: String)
    }
}
