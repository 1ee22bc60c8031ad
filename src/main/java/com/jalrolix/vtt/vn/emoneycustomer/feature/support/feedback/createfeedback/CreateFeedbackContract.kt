/*
 * Defines the two-sided contract for creating feedback. The view receives an error or a successful
 * response, and the presenter, built around that view, must implement postFeedBack.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CreateFeedBackRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface CreateFeedbackContract {
    interface View : BaseView {
        /**
         * Called with a failed request's exception; the activity passes it to handleBaseException.
         */
        fun onActionError(error: BaseException)
        fun postFeedBackSuccess(value: BaseResponse)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun postFeedBack(request: CreateFeedBackRequest)
    }
}
