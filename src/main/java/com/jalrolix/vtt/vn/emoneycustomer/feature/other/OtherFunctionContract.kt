/*
 * Contract for the other-functions screen. The Presenter, built around its View, fetches a
 * referral link, and the View receives either the success response or an error, with isFatal
 * defaulting to false.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.other

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface OtherFunctionContract {

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        /**
         * OtherFunctionActivity always passes true.
         */
        abstract fun getReferralLink(refresh: Boolean)
    }

    interface View : BaseView {
        fun onGetReferralLinkSuccess(value: DeepLinkDataResponse);

        fun onActionError(error: BaseException, isFatal: Boolean = false)
    }
}
