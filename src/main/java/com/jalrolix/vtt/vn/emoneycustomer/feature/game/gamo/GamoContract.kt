/*
 * Defines the view and presenter sides of the game-card purchase flow.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamoPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoProviderResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface GamoContract {

    /**
     * Callbacks the presenter calls with each step's result: provider info, payment details, a
     * confirmed payment, or an error.
     */
    interface View : BaseView {
        fun onGetGameInfoSuccess(gameInfo: GamoProviderResponse)
        fun onError(error: BaseException)
        fun onGetPaymentInfoSuccess(paymentResponse: GamoPaymentInfoResponse)
        fun onConfirmPaymentSuccess(payResp: GamoPaymentResponse)
    }

    /**
     * The presenter is built with its view and exposes one call per network step, which
     * GamoActivity calls in order: getGamoInfo, getPaymentInfo, then confirmPayment.
     */
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getGamoInfo()
        abstract fun getPaymentInfo(request: GamoPaymentInfoRequest)
        abstract fun confirmPayment(request: CommonConfirmRequest)

    }
}
