/*
 * Pairs the linked-bank-account screen with its presenter. The presenter loads the accounts or
 * unlinks one, and reports back through the View callbacks.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBankAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UnlinkBankAccountRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class LinkBankAccountContract {
    interface View: BaseView{
        fun getDataSuccess(value: LinkBankAccountResponse)
        fun unlinkBankAccountSuccess(id:String)
        fun unlinkBankAccountError(error: BaseException)
        fun onActionError(error: BaseException)
    }
    abstract class Presenter(view: View):BasePresenter<View>(view){
        abstract fun getDataLinkBank()
        /**
         * The id is not sent with the request. It is handed back unchanged to
         * unlinkBankAccountSuccess, so the view can tell which entry the success refers to.
         */
        abstract fun unlinkBankAccount(unlinkBankAccountRequest: UnlinkBankAccountRequest,id:String)

    }
}
