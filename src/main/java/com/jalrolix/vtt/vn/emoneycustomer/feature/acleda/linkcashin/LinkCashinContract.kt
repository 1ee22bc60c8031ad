/*
 * Pairs the cash-in-from-linked-bank screen with its presenter. SendDataCashin submits the
 * request, and the view receives either the built Transaction or an error.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashinLinkBankRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class LinkCashinContract {
    /**
     * sendDataSuccess receives a Transaction assembled by the presenter, not the raw response.
     */
    interface View : BaseView {
        fun sendDataSuccess(transaction: Transaction)
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun SendDataCashin(request: CashinLinkBankRequest)
    }
}
