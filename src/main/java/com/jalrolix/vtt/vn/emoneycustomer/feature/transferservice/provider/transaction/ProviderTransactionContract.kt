/*
 * Pairs a view and a presenter for a transfer to a provider in two steps: checkTransferInfo sends
 * the amount, currency, bank, account and PIN, and its Transaction result reaches the view, whose
 * transId is later given back to transfer together with an OTP.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.transaction

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface ProviderTransactionContract {

    interface View : BaseView {
        var provider: LocalBank

        fun onActionError(error: BaseException)

        fun onCheckTransferInfoSuccess(transaction: Transaction)

        fun onTransferSuccess(transaction: Transaction)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun checkTransferInfo(currencyExternal: Int, amount: String, bankCode: String, accountNumber: String, pinCode: String)
        /**
         * transId is the one carried by the checked Transaction, not a new identifier.
         */
        abstract fun transfer(transId: String, otp: String)
    }
}
