/*
 * Defines the two sides of the linked-bank exchange screen. The View receives either the confirmed
 * service info or an error. The Presenter is bound to a View at construction, sends the confirm
 * request and exposes the stored user info for the success layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.linkbank

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface ExchangeLinkAcledaBankContract {
    interface View : BaseView {

        fun confirmSuccess(serviceInfoResponse: MetfoneExchangeServiceInfoResponse)
        /**
         * Defaults to false, which is what the presenter relies on by omitting the argument.
         */
        fun onActionError(error: BaseException, finishActivity: Boolean = false)

    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {

        abstract fun confirm(request: CommonConfirmRequest)
        abstract fun getUserInfo(): UserInfo?
    }
}
