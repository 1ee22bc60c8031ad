/*
 * Declares the contract for loading banks a customer can link: the presenter's getLinkableBanks
 * answers the view through onGetLinkableBank with the response, or through onActionError with a
 * BaseException.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashin

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBankAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface CashInContract {
    interface View : BaseView {
        fun onGetLinkableBank(response: LinkBankAccountResponse)
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getLinkableBanks()
    }
}
