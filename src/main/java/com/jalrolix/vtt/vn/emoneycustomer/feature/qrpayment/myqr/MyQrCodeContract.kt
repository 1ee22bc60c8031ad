/*
 * Defines the two sides of the screen: the View receives Base64 QR images and errors, and the
 * Presenter, built with that View, takes the user's name and msisdn once and then fetches images
 * on request.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface MyQrCodeContract {
    interface View : BaseView {
        /**
         * newAmount echoes the amount the request sent. The two flags pass through unchanged so
         * the view applies them only on success.
         */
        fun onGetQrImageSuccess(
            image: String,
            isToggleCurrency: Boolean,
            isSetCurrencyToDefault: Boolean,
            newAmount: String
        )

        fun onGenQrImageSuccess(image: String)

        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: MyQrCodeContract.View) : BasePresenter<MyQrCodeContract.View>(view) {
        abstract fun firstSetup(name: String, msisdn: String)

        abstract fun genMyQRImage(name: String, msisdn: String)

        /**
         * The defaults declared here apply to all callers: no amount, and USD unless isKhr is set.
         */
        abstract fun getQRCodeImage(
            isToggleCurrency: Boolean,
            isSetCurrencyToDefault: Boolean,
            amount: String? = null,
            isKhr: Boolean = false
        )
    }
}
