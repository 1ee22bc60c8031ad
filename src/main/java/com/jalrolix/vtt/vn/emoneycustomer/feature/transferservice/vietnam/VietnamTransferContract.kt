/*
 * Defines how the Vietnam transfer screen and its presenter talk to each other. The view receives
 * bank lists, errors and transfer info. The presenter loads the banks and can run an RxJava Action
 * later. VietnamTransferActivity implements View.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView
import io.reactivex.functions.Action

interface VietnamTransferContract {
    interface View : BaseView {
        fun addOriginalList(rawBanks: List<Bank>)
        fun getBankTitle(): String
        fun getShowRoomTitle(): String
        fun getVietnamTransferInfo(): VietnamTransferInfo?
        fun onActionError(error: BaseException)
        fun setVietnamTransferInfo(vietnamTransferInfo: VietnamTransferInfo?)
        fun onGetVietnamBanksSuccess(banks: List<Bank>)
    }

    abstract class Presenter(view: View) :
        BasePresenter<View>(view) {
        /**
         * On success the presenter should report back through View.onGetVietnamBanksSuccess, and
         * on failure through onActionError.
         */
        abstract fun getVietnamBanks()
        abstract fun delayAction(action: Action)
    }
}
