/*
 * Declares what the main screen's presenter does and what it reports back. Presenter fetches an
 * avatar for an msisdn and the unread notifications, and View receives each result or error
 * through its own callback, with avatar errors going to onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.main

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.UnreadNotificationResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.AvatarResponse

interface MainContract {
    interface View : BaseView{
        fun onActionError(error: BaseException)
        fun getAvatarUser(avatar: AvatarResponse)
        fun onGetUnreadNotificationsSuccess(response: UnreadNotificationResponse)
        fun onGetNotificationError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getAvatarFile( msisdn: String)
        abstract fun getUnreadNotifications()
    }
}
