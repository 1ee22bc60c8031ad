/*
 * Fetches a QR image and links a QR code through the account repository, with both calls built the
 * same way. Each one composes ioToMainSingleTransformer, shows loading on subscribe and hides it
 * after termination, then routes the outcome through a ResponseObserver to the view. Each
 * disposable goes to startSubscription. Every view call goes through view?., so results that
 * arrive with no view attached are dropped.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetQRImageRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LinkQRRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetQrImageResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class LinkQRPresenter(view: LinkQRContract.View) : LinkQRContract.Presenter(view) {

    private val accountRepository = RepositoryHolder.instance.provideAccountRepository()
    override fun getQRImage(
        qrCode: String,
        name: String,
        msisdn: String
    ) {
        val request = GetQRImageRequest(qrCode, name, msisdn, "", null)

        val disposable = accountRepository
            .getQrImage(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<GetQrImageResponse?>() {
                override fun success(response: GetQrImageResponse?) {
                    // A null response or a null qrBase64 shows nothing and reports no error. Only
                    // the loading dialog is dismissed.
                    response?.qrBase64?.let { view?.getQrImageSuccess(it) }
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
        startSubscription(disposable)
    }

    override fun linkQR(qrCode: String) {
        val request = LinkQRRequest(qrCode)
        val disposable = accountRepository
            .linkQr(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<BaseResponse?>() {
                // The response body is ignored. Reaching success alone counts as a completed link.
                override fun success(response: BaseResponse?) {
                    view?.onLinkQRSuccess()
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
        startSubscription(disposable)
    }
}
