/*
 * Defines the contract between the auto-renew screen and its presenter. The presenter loads the
 * list for an msisdn and submits a renew change. The view receives the list, an error or a success
 * signal.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew

import com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoRenew
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RenewExchangeRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface AutoRenewExchangeContract {
    /**
     * The presenter is an abstract class so it can extend BasePresenter, which takes the view when
     * it is constructed.
     */
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getDataListAutoRenew(msisdn:String)
        abstract fun renewExchangeItem(request:RenewExchangeRequest)
    }

    interface View : BaseView {
        fun getDataSuccess(listAutoRenew: List<AutoRenew>)
        fun onActionError(error: BaseException)
        fun renewExchangeSuccess()
    }
}
