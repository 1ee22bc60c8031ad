/*
 * Pairs a view and presenter for the card-link step: SendDataCashin takes a CashinLinkBankRequest,
 * and the result reaches the view as a Transaction through sendDataSuccess or as a BaseException
 * through onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashinLinkBankRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface LinkBankChooseCardContract {

    interface View : BaseView {
        fun sendDataSuccess(transaction: Transaction)
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun SendDataCashin(request: CashinLinkBankRequest)
    }
}
