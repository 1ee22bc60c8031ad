/*
 * Declares the gift store screen's view and presenter pair: the presenter loads gifts, and the
 * view receives either the list or an error.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Gift
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface GiftStoreContract {
    interface View : BaseView {
        fun onGetListGiftSuccess(gifts: List<Gift>)
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        /**
         * Implementations report back through onGetListGiftSuccess or onActionError.
         */
        abstract fun getListGift()
    }
}
