/*
 * Handles a KHQR payment in two server calls, info then confirm, and turns each answer into a
 * "KHQR_PAYMENT" Transaction for the view. Each chain runs ResponseHandler.process() before
 * mapping the response, then applies ioToMainSingleTransformer and shows loading until the single
 * ends. Missing response fields fall back to the caller's arguments, to empty strings, to 0, or to
 * "--" for the balance. The view gets separate success and error callbacks for each step.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.newlocalbank

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.KHQRPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.KHQRPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDateTime
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class KHQRTransactionPresenter(view: KHQRTransactionContract.View) : KHQRTransactionContract.Presenter(view) {

    private val accountRepository = RepositoryHolder.accountRepository

    /**
     * Name of the signed-in user; the payment note defaults to "<username> pays".
     */
    override val username: String
        get() = accountRepository.userInfo.name ?: ""

    /**
     * The KHQR of another bank is priced by the server; the answer becomes a "KHQR_PAYMENT"
     * transaction for the confirm step.
     */
    override fun paymentInfo(currency: Int, amount: String, pinCode: String, qrString: String, message: String) {
        // The request takes its arguments in this order: pinCode, currency, qrString, amount,
        // message.
        val disposable = accountRepository.getKhqrPaymentInfo(KHQRPaymentInfoRequest(pinCode, currency, qrString, amount, message))
            .compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
            .map { response ->
                val userInfo = accountRepository.userInfo
                Transaction().apply {
                    transType = "KHQR_PAYMENT"
                    transId = response.transId
                    // Missing OTP values become 0 instead of null.
                    requireOtp = response.requireOtp ?: 0
                    expiredOtp = response.expiredOtp ?: 0
                    // Currency, amount and content fall back to the values the caller sent, so a
                    // sparse answer still shows what the user entered.
                    this.currency = response.currency ?: currency
                    balance = response.balance ?: "--"
                    transAmount = response.amount ?: amount
                    fee = response.fee ?: ""
                    totalAmount = response.totalAmount ?: ""
                    transContent = response.content ?: message
                    // accountName is used for both customerName and receiverName; when it is
                    // missing, both are empty.
                    customerName = response.accountName ?: ""
                    bankName = response.bankName ?: ""
                    receiverMsisdn = response.phoneAccountNumber ?: ""
                    receiverName = response.accountName ?: ""
                    // localBankInfo is copied unchanged, including null.
                    localBank = response.localBankInfo
                    senderName = userInfo.name
                    senderMsisdn = userInfo.msisdn
                }
            }
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<Transaction>() {
                override fun success(value: Transaction) {
                    view?.khqrPaymentInfoSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.khqrPaymentInfoError(error)
                }
            })
        startSubscription(disposable)
    }

    override fun paymentConfirm(transId: String, otp: String) {
        // The request takes the OTP first, then the transId.
        val disposable = accountRepository.confirmKhqrPayment(KHQRPaymentConfirmRequest(otp, transId))
            .compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
            .map { response ->
                val userInfo = accountRepository.userInfo
                Transaction().apply {
                    transType = "KHQR_PAYMENT"
                    // If the response has no transId, the id passed in by the caller is used.
                    this.transId = response.transId ?: transId
                    // This step has no currency argument to fall back on, so a missing currency
                    // becomes 0.
                    currency = response.currency ?: 0
                    balance = response.balance ?: "--"
                    transAmount = response.amount ?: ""
                    fee = response.fee ?: ""
                    totalAmount = response.totalAmount ?: ""
                    transContent = response.content ?: ""
                    customerName = response.accountName ?: ""
                    bankName = response.bankName ?: ""
                    receiverMsisdn = response.phoneAccountNumber ?: ""
                    receiverName = response.accountName ?: ""
                    localBank = response.localBankInfo
                    senderName = userInfo.name
                    // As in the QR flow, the server's sender number wins over the account's
                    // number.
                    senderMsisdn = response.senderMsisdn ?: userInfo.msisdn
                    message = response.message
                    // transTime is formatted only when present; otherwise transDate is an empty
                    // string.
                    transDate = response.transTime?.formatDateTime().orEmpty()
                }
            }
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<Transaction>() {
                override fun success(value: Transaction) {
                    view?.khqrConfirmSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.khqrPaymentConfirmError(error)
                }
            })
        startSubscription(disposable)
    }
}
