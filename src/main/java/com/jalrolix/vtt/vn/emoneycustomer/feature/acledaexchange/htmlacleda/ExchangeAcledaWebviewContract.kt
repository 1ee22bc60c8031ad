/*
 * Declares the view callbacks and presenter operations for a screen that requests a bank web-view
 * URL and confirms an exchange. The presenter receives its View at construction through
 * BasePresenter, and each abstract request method reports back through one of the View methods.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.htmlacleda

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.WebViewUrlAclendaRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.WebViewUrlAcledaResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface ExchangeAcledaWebviewContract {
    interface View : BaseView {
        fun postDataUrlSuccess(data: WebViewUrlAcledaResponse)
        fun onActionError(error: BaseException)
        fun confirmSuccess(data: MetfoneExchangeServiceInfoResponse)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun postUrlAclenda(request: WebViewUrlAclendaRequest)
        abstract fun confirm(request: CommonConfirmRequest)
        /**
         * Returns a value directly, unlike the two request methods, which answer through the View.
         */
        abstract fun getUserInfo(): UserInfo
    }
}
