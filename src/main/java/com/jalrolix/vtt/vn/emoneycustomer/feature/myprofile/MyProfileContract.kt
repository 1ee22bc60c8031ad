/*
 * Defines the presenter and view pair for the profile screen. The presenter takes requests to load
 * a profile by msisdn and to upload an avatar. The view gets back either a success callback or one
 * shared error callback.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.UserDetailProfile
import okhttp3.MultipartBody

class MyProfileContract {
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getDetailProfile(msisdn: String)

        abstract fun updateAvatar(
            urlAvatar: MultipartBody.Part,
            avatar: String,
            msisdn: String
        )
    }

    interface View : BaseView {

        /**
         * Called with the loaded profile once the detail request succeeds.
         */
        fun getDetailProfileSuccess(response: UserDetailProfile)

        /**
         * Gets back the avatar string that was passed to updateAvatar, alongside the server
         * response.
         */
        fun putAvatar(response: BaseResponse, avatar: String)

        /**
         * Reports a failure from both the profile request and the avatar request.
         */
        fun getDataError(e: BaseException)
    }
}
