/*
 * Declares the contract between the QR scanner screen and its presenter. The presenter receives
 * requests for scanned codes and answers through the View callbacks.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrAddVoucherRespone
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrScanGiftResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface QrScannerContract {
    /**
     * These are the callbacks the presenter reports to. Success callbacks carry the response,
     * while onActionError and onGetQrAddVoucherError carry the failure as a BaseException.
     */
    interface View : BaseView {
        fun onNoQRCampaign()
        fun onQRCampaignSuccess(response: QrScanGiftResponse)
        fun onActionError(exception: BaseException)
        fun onGetQrInfoSuccess(transactionId: String, response: QrInfoResponse)
        fun onGetQrScanGiftSuccess(response: QrScanGiftResponse)
        fun onGetNoGift()
        fun onGetTopupDataSuccess(transactionId: String)
        fun onGetQrAddVoucherSuccess(response: QrAddVoucherRespone)
        fun onGetQrAddVoucherError(exception: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun checkQRCampaign(qrCampaignCode: String)
        abstract fun getQrInfo(qrCode: String)
        abstract fun getQrScanGift(qrCode: String)
        /**
         * Returns configuration as a key-value map. The scanner wraps it in AppConfigInfo before
         * opening the transfer menu.
         */
        abstract fun getAppConfigs(): Map<String, String>
        abstract fun getQrAddVoucher(qrCode: String)

    }
}
