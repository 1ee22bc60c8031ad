/*
 * Declares the paired view and presenter contract for posting a web-view URL request and checking
 * whether to show a survey. URL results return through View callbacks, while the survey check
 * reports through lambdas the caller passes in.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.webviewlinkbank

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SurveyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.WebViewUrlAclendaRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SurveyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.WebViewUrlAcledaResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface WebViewBankContract {
    interface View : BaseView {
        fun postDataUrlSuccess(response: WebViewUrlAcledaResponse)
        fun onActionError(error: BaseException)
    }

    /**
     * The View given here is handed to BasePresenter, which the concrete presenter reads back as
     * view.
     */
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun postUrlAclenda(request: WebViewUrlAclendaRequest)
        /**
         * Unlike postUrlAclenda, results go to these lambdas rather than the View, and doError
         * receives no error details.
         */
        abstract fun checkShowSurvey(
            survey: SurveyRequest,
            doSuccess: (response: SurveyResponse) -> Unit, doError: () -> Unit
        )
    }
}
