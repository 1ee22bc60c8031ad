/*
 * Pairs the feedback screen with its presenter. getListFeedBack reports back through
 * listFeedbackSuccess on success or through onActionError on failure.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedBackResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface FeedbackContract {
    interface View : BaseView {
        fun listFeedbackSuccess(feedback: FeedBackResponse)
        fun onActionError(error: BaseException)
    }

    /**
     * Each presenter is built around the view that receives its results.
     */
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getListFeedBack()
    }
}
