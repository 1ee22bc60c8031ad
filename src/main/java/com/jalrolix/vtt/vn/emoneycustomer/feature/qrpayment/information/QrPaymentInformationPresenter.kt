/*
 * Turns a scanned QR string into either a dial string for top-up codes or fetched,
 * number-formatted receipt data, then sends a payment request built from that receipt and turns
 * the reply into a Transaction for the view. processQrCodeResult stores the scanned code in qrCode
 * and qrPaymentInfo reads it back, so qrPaymentInfo must only run after a scan has been processed.
 * Both calls show loading while subscribed, hide it when the stream ends, and pass results or
 * errors to the view through ResponseObserver callbacks.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrCodeDataRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrCodeDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import io.reactivex.Single

class QrPaymentInformationPresenter(view: QrPaymentInformationContract.View) :
    QrPaymentInformationContract.Presenter(view) {
    private val paymentRepository = RepositoryHolder.providePaymentRepository()
    private val authenticationRepository = RepositoryHolder.provideAuthenticationRepository()

    /**
     * Set by processQrCodeResult and sent in every payment request; reading it before the first
     * scan throws UninitializedPropertyAccessException.
     */
    private lateinit var qrCode: String

    // Returns a "tel:" dial string for top-up codes, or an empty string for payment QR codes
    private fun getTopupData(qrCode: String): Single<String> {
        return Single.fromCallable {
            var topupData = ""
            // "tel:*" is checked first, so a code holding both patterns is returned unchanged and
            // never gets a second prefix; for example "*199*5#" becomes "tel:*199*5#", while
            // "tel:*199*5#" stays as it is.
            if (qrCode.contains("tel:*")) {
                topupData = qrCode
            } else if (qrCode.contains("*199*")) {
                topupData = "tel:$qrCode"
            }
            return@fromCallable topupData
        }
    }

    override fun processQrCodeResult(qrCodeValue: String) {
        this.qrCode = qrCodeValue
        startSubscription(getTopupData(qrCodeValue)
            .flatMap { topupData ->
                if (TextUtils.isEmpty(topupData)) {
                    return@flatMap paymentRepository.fetchQrCodeData(QrCodeDataRequest(qrCodeValue))
                        .map { qrCodeDataResponse ->
                            qrCodeDataResponse.receiptInfo?.run {
                                amount = NumberFormatter.formatNumber(amount)
                                discount = NumberFormatter.formatNumber(discount)
                                exchangeRate = NumberFormatter.formatNumber(exchangeRate)
                                totalPaymentAmountUsd =
                                    NumberFormatter.formatNumber(totalPaymentAmountUsd)
                                totalPaymentAmountKhr =
                                    NumberFormatter.formatNumber(totalPaymentAmountKhr)
                            }
                            return@map qrCodeDataResponse
                        }
                } else {
                    return@flatMap Single.just(topupData)
                }
            }.compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<Any>() {
                override fun success(result: Any) {
                    // The branch is told apart by runtime type, so anything that is not a String
                    // is cast to QrCodeDataResponse.
                    if (result is String) {
                        view?.onGetTopupDataSuccess(result)
                    } else {
                        view?.onScanQrCodeDataSuccess(result as QrCodeDataResponse)
                    }
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
        )
    }

    override fun qrPaymentInfo(
        response: QrCodeDataResponse?,
        currency: Int,
        tipAmount: String,
        Amount: String,
        transContent: String,
        pin: String
    ) {
        // Uses qrCode from the most recent scan, not from the response passed in.
        startSubscription(paymentRepository.fetchQrPaymentInfo(
            QrPaymentInfoRequest(
                qrCode,
                currency,
                (response?.receiptInfo?.amount
                    ?: Amount),
                if (TextUtils.isEmpty(tipAmount) || tipAmount == "0") null else tipAmount,
                pin
            )
        ).compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
            .map {
            // Runs only after ResponseHandler has accepted the reply, so sender fields are filled
            // from the stored user only for successful payments.
            val userInfo = authenticationRepository.getUserInfo()
            val transaction = Transaction.buildDefaultTransaction(it)
            transaction.transType = "QR_PAYMENT"
            transaction.senderName = userInfo.name
            transaction.senderMsisdn = userInfo.msisdn
            transaction.qrPaymentMerchantInfo = response?.merchantInfo
            transaction.transContent = transContent
            return@map transaction
        }.compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<Transaction>() {
                override fun success(transaction: Transaction) {
                    view?.onCheckQrPaymentInfoSuccess(transaction)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
        )
    }
}
