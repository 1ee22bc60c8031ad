/*
 * Declares the gift detail screen's view and presenter pair; its view adds only an error callback
 * on top of BaseView.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface GiftDetailContract {
    interface View : BaseView {
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view)
}
