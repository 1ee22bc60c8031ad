/*
 * Defines the two sides of the local-bank transfer check screen: the screen implements View, and a
 * Presenter subclass runs the checks. Each check reports back through one View callback, with
 * onActionError as the shared failure path. The presenter reads View.bank while turning a check's
 * answer into a Transaction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface LocalBankTransactionContract {

    interface View : BaseView {

        /**
         * Read by the presenter when a response arrives, not when the request starts (the screen
         * sets it before any request).
         */
        var bank: LocalBank

        /**
         * Shared result callback for both checkLocalBankTransferInfo and checkAcledaTransferInfo.
         */
        fun onCheckLocalTransferInfoSuccess(transaction: Transaction)

        /**
         * Only checkAcledaCashInInfo reports here.
         */
        fun onCheckAcledaCashInInfoSuccess(transaction: Transaction)

        fun onGetServiceCodeDetailSuccess(response: ServiceResponse)

        /**
         * Failure path for all four presenter methods.
         */
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: LocalBankTransactionContract.View) :
        BasePresenter<LocalBankTransactionContract.View>(view) {

        /**
         * Takes currency first, unlike the two Acleda checks, which take amount first, so
         * positional callers must follow each order.
         */
        abstract fun checkLocalBankTransferInfo(
            currency: Int,
            correctAmount: String,
            bankCode: String,
            accountNumber: String,
            pin: String
        )

        abstract fun checkAcledaTransferInfo(
            amount: String,
            @PaymentMarker
            currency: Int,
            accountNumber: String,
            infoType: Int,
            pin: String
        )

        abstract fun checkAcledaCashInInfo(
            amount: String,
            @PaymentMarker
            currency: Int,
            accountNumber: String,
            infoType: Int,
            pin: String
        )

        abstract fun getServiceCodeDetail(serviceCode: String)
    }
}
