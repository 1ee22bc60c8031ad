/*
 * Defines how the lucky-amount rules screen and its presenter talk to each other. The presenter
 * offers paged loads for prizes, bonus and turns, plus the program info and redeem calls, and
 * reports each outcome back through the View callbacks. Each list has both a done and a failed
 * callback, while program info and redeem report only success.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UpdateRedeemLuckyAmountRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BonusHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ProgramInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TurnHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class RulesLuckyAmountContract {
    /**
     * Callbacks the view gets from the presenter; the activity uses each failed callback to stop
     * paging that list.
     */
    interface View : BaseView {
        fun onLoadPrizesDone(response: PrizeHistoryResponse)
        fun onLoadPrizesFailed()
        fun onLoadBonusDone(response: BonusHistoryResponse)
        fun onLoadBonusFailed()
        fun onLoadTurnDone(response: TurnHistoryResponse)
        fun onLoadTurnFailed()
        fun onGetProgramInfoDone(response: ProgramInfoResponse)
        fun updateRedeemSuccess(value: BaseResponse)
    }

    /**
     * Takes the view at construction and hands it to BasePresenter. Each pageIndex is the page to
     * fetch, and the activity starts it at 1.
     */
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun loadListPrizes(pageIndex: Int)
        abstract fun loadListBonus(pageIndex: Int)
        abstract fun loadListTurn(pageIndex: Int)
        abstract fun getProgramInfo()
        abstract fun updateRedeem(request:UpdateRedeemLuckyAmountRequest)
    }
}
