/*
 * Defines the MVP pair for the local bank screen: the presenter loads banks and defers actions,
 * reporting back through the View callbacks, while the view exposes its cash type and localized
 * section titles.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView
import io.reactivex.functions.Action

interface LocalBankTransferContract {
    abstract class Presenter(view: View): BasePresenter<View>(view) {
        abstract fun getLocalBanks()
        /**
         * Takes an RxJava Action; the activity routes search filtering through it, and the delay
         * itself is left to the implementation.
         */
        abstract fun delayAction(action: Action)
    }

    interface View : BaseView {
        fun onGetLocalBanksSuccess(banks: List<LocalBank>)

        fun onActionError(error: BaseException)

        fun addOriginalList(banks: List<LocalBank>)

        var cashType: String

        val linkedBankTitle: String

        val localBankTitle: String

        val providerTitle: String

        val pspTitle: String

        val transferViaBakongTitle: String
    }
}
