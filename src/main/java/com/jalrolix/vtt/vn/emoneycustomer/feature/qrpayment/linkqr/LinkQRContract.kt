/*
 * Ties the link-QR screen to its presenter. The presenter receives the view at construction and
 * offers image fetching and linking, while the view receives the results.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface LinkQRContract {
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getQRImage(
            qrCode: String,
            name: String,
            msisdn: String
        )

        abstract fun linkQR(qrCode: String)
    }

    interface View : BaseView {
        /**
         * image is the Base64 text of the QR picture, which the view decodes itself.
         */
        fun getQrImageSuccess(image: String)
        fun onActionError(error: BaseException)
        fun onLinkQRSuccess()
    }
}
