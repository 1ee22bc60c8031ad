/*
 * Pairs the QR payment screen with its presenter. The activity implements View and receives parsed
 * QR data, top-up codes, payment checks and errors. A Presenter subclass is built with that view,
 * turns scanned text into one of those results and submits the payment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrCodeDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface QrPaymentInformationContract {
    interface View : BaseView {
        fun onGetTopupDataSuccess(data: String)
        fun onCheckQrPaymentInfoSuccess(transaction: Transaction)
        fun onActionError(baseException: BaseException)
        fun onScanQrCodeDataSuccess(qrCodeDataResponse: QrCodeDataResponse)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun processQrCodeResult(qrCodeResult: String)
        /**
         * Callers pass arguments by position, so the order here must match onEntered, which sends
         * the amount as messageContent and the memo as memoContent.
         */
        abstract fun qrPaymentInfo(
            qrCodeDataResponse: QrCodeDataResponse?,
            currency: Int,
            tipAmount: String,
            messageContent: String,
            memoContent: String,
            pinCode: String
        )
    }
}
