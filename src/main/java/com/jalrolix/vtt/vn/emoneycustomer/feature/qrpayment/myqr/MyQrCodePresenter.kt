/*
 * Sends QR image requests through the account repository and reports the results to the view. Each
 * call runs its request off the main thread and delivers results on the main thread. It shows
 * loading on subscribe and hides it after success or error. It then hands either the Base64 image
 * or a BaseException to the view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GenMyQRRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetQRImageRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetQrImageResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MyQrImageResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class MyQrCodePresenter(view: MyQrCodeContract.View) : MyQrCodeContract.Presenter(view) {
    /**
     * Empty until firstSetup copies the user's values, so requests sent before that carry empty
     * strings.
     */
    private var name = ""
    private var msisdn = ""
    private val accountRepository = RepositoryHolder.instance.provideAccountRepository()
    override fun firstSetup(name: String, msisdn: String) {
        this.name = name
        this.msisdn = msisdn
    }

    /**
     * Uses its arguments rather than the stored name and msisdn, and always sends an empty qrCode.
     */
    override fun genMyQRImage(name: String, msisdn: String) {
        startSubscription(
            accountRepository.generateMyQr(GenMyQRRequest("", name, msisdn))
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<MyQrImageResponse>() {
                    override fun success(response: MyQrImageResponse?) {
                        // A response without qrBase64 calls nothing on the view, so only the
                        // loading dialog is dismissed.
                        response?.qrBase64?.apply {
                            view?.onGenQrImageSuccess(this)
                        }
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                })
        )
    }

    override fun getQRCodeImage(
        isToggleCurrency: Boolean,
        isSetCurrencyToDefault: Boolean,
        amount: String?,
        isKhr: Boolean
    ) {
        // A null amount becomes "0". Currency is 1 for KHR and 0 otherwise; for example, switching
        // from USD sends currency 1.
        val data = GetQRImageRequest(
            qrCode = "",
            name = name,
            msisdn = msisdn,
            amount = amount ?: "0",
            currency = if (isKhr) 1 else 0
        )
        startSubscription(
            accountRepository.getQrImage(data)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<GetQrImageResponse>() {
                    override fun success(response: GetQrImageResponse?) {
                        response?.qrBase64?.apply {
                            // Passes back data.amount, the value actually sent, so a null amount
                            // reaches the view as "0".
                            view?.onGetQrImageSuccess(this, isToggleCurrency, isSetCurrencyToDefault, data.amount)
                        }
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                })
        )
    }
}
