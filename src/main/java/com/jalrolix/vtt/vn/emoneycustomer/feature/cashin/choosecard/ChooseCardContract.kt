/*
 * Contract for submitting a linked-bank cash-in: the presenter sends a CashinLinkBankRequest, and
 * the view receives either the built Transaction through sendDataSuccess or a BaseException
 * through onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.choosecard

import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashinLinkBankRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface ChooseCardContract {
    interface View : BaseView {
        fun sendDataSuccess(transaction: Transaction)
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        /**
         * card may be null; in ChooseCardPresenter its token, if present, is copied onto the
         * resulting transaction.
         */
        abstract fun sendDataCashin(request: CashinLinkBankRequest, card: AccountCard?)

    }
}
