/*
 * Declares both sides of this screen's presenter pairing. The Presenter takes requests for recent
 * transactions, finalize init and finalize confirm, and the View receives each result, or onError
 * on failure.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountFinalizeConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountFinalizeInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountRecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountFinalizeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountRecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface SavingAccountInformationContract {
    /**
     * Each success callback answers one presenter request: getRecentTransactions, finalizeInit and
     * finalizeConfirm, in that order.
     */
    interface View: BaseView {
        fun onError(error: BaseException)
        fun onGetRecentTransactionsSuccess(response: SavingAccountRecentTransactionResponse)
        fun onFinalizeInitSuccess(response: SavingAccountFinalizeResponse)
        fun onFinalizeConfirmSuccess(response: SavingAccountFinalizeResponse)
    }

    /**
     * Built with the view it reports to; getUserInfo supplies the msisdn and name shown on the
     * finalize success screen.
     */
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getRecentTransactions(request: SavingAccountRecentTransactionRequest)
        abstract fun finalizeInit(request: SavingAccountFinalizeInitRequest)
        abstract fun finalizeConfirm(request: SavingAccountFinalizeConfirmRequest)
        abstract fun getUserInfo(): UserInfo
    }
}
