/*
 * Defines the contract between the turn-exchange screen and its presenter: three requests that
 * load packages, get payment info for a package with a PIN and receiver phone, and confirm with a
 * transaction request. It also defines the view callbacks that report each result back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeTurnConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeTurnPackageResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PackageTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface TurnGameExchangeContract {

    /**
     * The view given here is passed to BasePresenter, which the concrete presenter uses to report
     * back.
     */
    abstract class Presenter(view: View) : BasePresenter<TurnGameExchangeContract.View>(view) {

        abstract fun getPackages()
        abstract fun getExchangeTurnPaymentInfo(packageTurn: PackageTurn, pin: String, receiverPhone: String)
        abstract fun confirmExchangeTurn(exchangeTurnConfirmRequest: ExchangeTurnConfirmRequest)
    }

    /**
     * Info and confirm errors have separate callbacks so the screen can treat the two steps
     * differently: in TurnGameExchangeActivity, info errors show a dialog, while confirm errors
     * may open a failure screen.
     */
    interface View : BaseView {
        fun onGetPackagesSuccess(response: ExchangeTurnPackageResponse)
        fun onError(error: BaseException)
        fun onExchangeTurnInfoSuccess(transaction: Transaction)
        fun onExchangeTurnConfirmSuccess(transaction: Transaction)
        fun onExchangeInfoError(error: BaseException)
        fun onExchangeConfirmError(error: BaseException)

    }
}
