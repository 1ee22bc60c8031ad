/*
 * Defines the presenter and view roles for the notification list. The presenter offers first-page
 * and next-page requests, and the view has a separate success callback for each of them plus one
 * shared error callback.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.notification

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NotificationResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface NotificationContract {
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun requestFirstPage()
        abstract fun requestNextPage()
    }

    interface View : BaseView {
        fun onRequestFirstPageSuccess(notificationResponse: NotificationResponse)
        fun onRequestNextPagePageSuccess(notificationResponse: NotificationResponse)
        fun onGetNotificationError(error: BaseException)
    }
}
