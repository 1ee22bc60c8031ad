/*
 * Presenter for a QR scanner screen that sends scanned QR strings to the account or payment
 * repository and reports each outcome to the view. Every request method follows the same chain:
 * build a request, run it through ioToMainSingleTransformer, show loading on subscribe, hide it
 * after termination, route success or error to view callbacks, and register the disposable with
 * startSubscription. getQrInfo first checks the code locally for a top-up dial string and only
 * calls the network when that check finds none. App configs are read synchronously from a local
 * source.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QRCampaignRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrAddVoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrCodeDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrScanGiftRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrAddVoucherRespone
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrScanGiftResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import io.reactivex.Single

class QrScannerPresenter(view: QrScannerContract.View) : QrScannerContract.Presenter(view) {

    /**
     * Set only by getQrInfo, holding the last value passed to it.
     */
    private var qrCode: String? = null

    private val paymentRepository = RepositoryHolder.providePaymentRepository()
    private val accountRepository = RepositoryHolder.provideAccountRepository()
    private val authenticationLocalSource = AuthenticationLocalSource()

    // Turns USSD-style codes into a "tel:" URI; any other value yields an empty string.
    private fun getTopupData(qrCodeValue: String): Single<String> =
        Single.fromCallable {

            // Example: "*199*5#" becomes "tel:*199*5#", "tel:*9#" is returned unchanged, and "abc"
            // yields "".
            val containTelPrefix = qrCodeValue.startsWith("tel:*")
            if (containTelPrefix || qrCodeValue.startsWith("*199*")) {
                if (!containTelPrefix) "tel:$qrCodeValue"
                else qrCodeValue
            } else ""
        }

    /**
     * Any error, whatever its cause, is reported to the view only as the absence of a campaign;
     * the exception is not passed on.
     */
    override fun checkQRCampaign(qrCode: String) {
        accountRepository.scanQrCampaign(QRCampaignRequest(qrCode))
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<QrScanGiftResponse>() {
                override fun error(error: BaseException) {
                    view?.onNoQRCampaign()
                }

                override fun success(value: QrScanGiftResponse) {
                    view?.onQRCampaignSuccess(value)
                }
            }).also {
                startSubscription(it)
            }
    }

    /**
     * Reads straight from local storage with no loading indicator or background thread.
     */
    override fun getAppConfigs(): Map<String, String> {
        return authenticationLocalSource.getAppConfigs()
    }

    /**
     * Unlike the campaign check, the error is forwarded so the view can show its details.
     */
    override fun getQrAddVoucher(qrCode: String) {
        accountRepository.addQrVoucher(QrAddVoucherRequest(qrCode))
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<QrAddVoucherRespone>() {
                override fun error(error: BaseException) {
                    view?.onGetQrAddVoucherError(error)
                }

                override fun success(value: QrAddVoucherRespone) {
                    view?.onGetQrAddVoucherSuccess(value)
                }
            }).also {
                startSubscription(it)
            }
    }

    /**
     * Results arrive either as a top-up String or as a QrInfoResponse, so the observer is typed
     * Any and sorts them by type.
     */
    override fun getQrInfo(qrCodeValue: String) {
        qrCode = qrCodeValue
        getTopupData(qrCode!!)
                .flatMap {
                    // An empty string means the code is not a top-up code, so the QR info is
                    // fetched remotely. For example, "*199*5#" never reaches fetchQrInfo.
                    if (TextUtils.isEmpty(it)) {
                        paymentRepository.fetchQrInfo(QrCodeDataRequest(qrCodeValue))
                    } else {
                        Single.just(it)
                    }
                }
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<Any>() {
                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }

                    // Values of any other type match no branch and are ignored.
                    override fun success(value: Any) {
                        when (value) {
                            is String -> view?.onGetTopupDataSuccess(value)
                            is QrInfoResponse -> view?.onGetQrInfoSuccess(qrCodeValue, value)
                        }
                    }
                }).also {
                    startSubscription(it)
                }
    }

    /**
     * Loading is shown here before subscribing and again in doOnSubscribe, and it is hidden in
     * both callbacks as well as after termination.
     */
    override fun getQrScanGift(qrCode: String) {
        this.view?.showLoading()
        accountRepository.scanQrGift(QrScanGiftRequest(qrInfo = qrCode))
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<QrScanGiftResponse>() {

                // Any error is treated the same as a response without a gift.
                override fun error(error: BaseException) {
                    view?.hideLoading()
                    view?.onGetNoGift()
                }

                override fun success(value: QrScanGiftResponse) {
                    // Only status 0 counts as a gift; every other status goes to onGetNoGift.
                    if (value.status == 0) {
                        view?.onGetQrScanGiftSuccess(value)
                    } else {
                        view?.onGetNoGift()
                    }
                    view?.hideLoading()
                }
            }).also {
                startSubscription(it)
            }
    }
}
