/*
 * Pairs a view and presenter for a cash-in amount step: the presenter takes a
 * CashinLinkBankRequest, and the outcome reaches the view either as a Transaction through
 * sendDataSuccess or as a BaseException through onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.amount

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashinLinkBankRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class AcledaCashInAmountContract {

    interface View : BaseView {
        fun sendDataSuccess(transaction: Transaction)
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun sendDataCashIn(request: CashinLinkBankRequest)
    }
}
