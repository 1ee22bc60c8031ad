/*
 * Pairs the history screen's view with its presenter: the view asks for the first or next page,
 * and the presenter answers through the matching success callback or onActionError. The activity
 * treats a first-page success as a reset of its grouping and a next-page success as an append.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface PromotionAccountHistoryContract {
    interface View : BaseView {
        fun onActionError(error: BaseException)

        fun onGetHistoryFirstPageSuccess(response: MetfonePromotionAccountHistoryResponse)

        fun onGetHistoryNextPageSuccess(response: MetfonePromotionAccountHistoryResponse)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getHistoryFirstPage()

        abstract fun getHistoryNextPage()
    }
}
