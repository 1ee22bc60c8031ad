/*
 * Defines the contract between a screen and its presenter: the presenter loads or skips a banner,
 * and the view receives the image URL, the skip result or an error.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.presenter

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface FTTHContract {
    interface View : BaseView {
        fun onGetImageSuccess(url: String)
        fun onActionError(error: BaseException)
        fun onSkipBannerFTTH(success: Boolean)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getBannerImageFTTH()
        abstract fun skipBannerImageFTTH()
    }
}
