/*
 * Pairs a presenter that loads the exchange service list with the view that receives either the
 * response or a BaseException.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceListResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface MetfoneExchangeDataContract {
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        /**
         * Reports back through View.onLoadServiceListSuccess or View.onError.
         */
        abstract fun loadServiceList()
    }

    interface View : BaseView {
        fun onLoadServiceListSuccess(value: MetfoneExchangeServiceListResponse)
        fun onError(error: BaseException)
    }
}
