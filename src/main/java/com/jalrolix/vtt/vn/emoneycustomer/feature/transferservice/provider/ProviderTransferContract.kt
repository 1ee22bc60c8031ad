/*
 * Defines the calls between the provider screen and its presenter. The view receives errors, the
 * unsorted search list and the display list, and supplies the section title. The presenter loads
 * providers and runs actions after a delay.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView
import io.reactivex.functions.Action

interface ProviderTransferContract {
    interface View : BaseView {
        fun onActionError(error: BaseException)
        fun onGetProvidersSuccess(banks: List<LocalBank>)
        /**
         * Called before onGetProvidersSuccess, with the unsorted list that search filters.
         */
        fun addOriginalList(banks: List<LocalBank>)
        fun getProviderTitle(): String
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getProviders()
        /**
         * Runs the action later on a tracked subscription; the concrete presenter uses 100 ms.
         */
        abstract fun delayAction(action: Action)
    }
}
