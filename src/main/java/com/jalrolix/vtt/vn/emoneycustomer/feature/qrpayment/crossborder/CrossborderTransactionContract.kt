/*
 * Defines the view and presenter pair for checking a cross-border QR transfer: the presenter takes
 * QR code, amount text, currency code, content and PIN, and answers the view with either a
 * Transaction or a BaseException.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface CrossborderTransactionContract {

    interface View : BaseView {

        fun onActionError(error: BaseException)

        fun onCheckTransferInfoSuccess(transaction: Transaction)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {

        abstract fun checkCrossboderTransferInfo(
            qrCode: String, receivedAmount: String, currencyTransfer: Int, content: String,
            pinCode: String
        )

    }
}
