/*
 * Defines the contract between the verify screen and its presenter. The view receives the phone
 * check result, the deep link lookup result or one shared error callback. The presenter is built
 * with that view and exposes the two requests that produce those results.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.verify

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DeepLinkDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface VerifyContract {
    interface View : BaseView {
        fun onCheckPhoneNumberSuccess(response: BaseResponse)
        fun onGetDeepLinkDataSuccess(response: DeepLinkDataResponse)
        /**
         * Both requests report failures here, so the view cannot tell which one failed.
         */
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun checkPhoneNumber(msisdn: String)
        abstract fun getDeepLinkData(request: DeepLinkDataRequest)
    }
}
