/*
 * Checks a wallet or cash transfer and handles the two steps of an online QR payment.
 * checkTransferInfo sends the transfer to the server, builds a Transaction with the type read from
 * the view's option, and returns it to the view for confirmation. qrPaymentInfoV2 stores the
 * transId from a successful answer in qrPaymentTransId, and qrPaymentConfirmV2 sends that stored
 * id. The info call must therefore succeed before the confirm call. Both QR steps map their
 * answers through toTransaction into a "QR_PAYMENT_V2" Transaction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrPaymentConfirmV2Request
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.QrPaymentInfoV2Request
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrPaymentConfirmV2Response
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrPaymentInfoV2Response
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class EmoneyTransferPresenter(view: EmoneyTransferContract.View) : EmoneyTransferContract.Presenter(view) {

    private val apiRepository = RepositoryHolder.apiRepository
    private val accountRepository = RepositoryHolder.accountRepository

    /**
     * transId of the QR payment info the server accepted; the confirm step pays that one.
     */
    private var qrPaymentTransId: String? = null

    /**
     * Option 0 is a wallet transfer, option 1 sends cash to a receiver without a wallet.
     */
    override val transactionType: String
        get() = if (view?.emoneyTransferOption == 1) "TRANSFER_NON_EMONEY" else "TRANSFER_EMONEY"

    /**
     * The repository receives its arguments in a different order from this method's parameters:
     * the option (0 when the view is gone), null, target, content, amount, currency, pinCode.
     * ResponseHandler.process() runs before the mapping.
     */
    override fun checkTransferInfo(
        targetInformation: String, amount: String,
        currency: Int,
        content: String, pinCode: String
    ) {
        // The type is read once, before the request, so the Transaction keeps the option that was
        // selected at the time of the call even if the view's option changes before the answer
        // arrives.
        val transType = transactionType
        val disposable = apiRepository.transferWithContent(
            view?.emoneyTransferOption ?: 0, null, targetInformation, content, amount, currency, pinCode
        )
            .compose(ResponseHandler.process())
            .map { transInfo ->
                val userInfo = accountRepository.userInfo
                // buildDefaultTransaction fills in the fields from the server answer; only the
                // type, the sender and the content are set over them here.
                Transaction.buildDefaultTransaction(transInfo).apply {
                    this.transType = transType
                    senderName = userInfo.name
                    senderMsisdn = userInfo.msisdn
                    // The content is the caller's own text, not a value from the response.
                    transContent = content
                }
            }.compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<Transaction>() {
                override fun success(value: Transaction) {
                    view?.onCheckTransferInfoSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
        startSubscription(disposable)
    }

    /**
     * An online-payment QR: the server prices it from the QR code; the answer is confirmed as a
     * "QR_PAYMENT_V2" transaction.
     */
    override fun qrPaymentInfoV2(amount: String, currency: Int?, content: String, pinCode: String, qrCode: String) {
        // Unlike the transfer check, this goes through accountRepository, and the currency may be
        // null in the request.
        val disposable = accountRepository.getQrPaymentInfoV2(QrPaymentInfoV2Request(amount, currency, content, pinCode, qrCode))
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<QrPaymentInfoV2Response>() {
                override fun success(value: QrPaymentInfoV2Response) {
                    // This id is the only link to the later confirm call. A later failed info call
                    // does not clear it, so the id from the last successful call stays in place.
                    qrPaymentTransId = value.transId
                    view?.onPaymentInfoV2Success(toTransaction(value.transId, value.transAmount, value.currency, value.senderMsisdn,
                        value.receiverMsisdn, value.receiverName, value.content, value.requireOtp, value.expiredOtp,
                        value.fee, value.balance))
                }

                override fun error(error: BaseException) {
                    // The view is told only that the step failed; the BaseException is not passed
                    // on.
                    view?.onPaymentInfoV2Fail()
                }
            })
        startSubscription(disposable)
    }

    override fun qrPaymentConfirmV2(qrCode: String, amount: String, pinCode: String) {
        // The request carries the transId stored by the last successful qrPaymentInfoV2 (null if
        // there was none), the pinCode, and null as the third field.
        val disposable = accountRepository.confirmQrPaymentV2(QrPaymentConfirmV2Request(qrPaymentTransId, pinCode, null))
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<QrPaymentConfirmV2Response>() {
                override fun success(value: QrPaymentConfirmV2Response) {
                    // The confirm answer is mapped field by field the same way as the info answer,
                    // so both screens show the same layout of Transaction.
                    view?.onPaymentConfirmV2Success(toTransaction(value.transId, value.transAmount, value.currency, value.senderMsisdn,
                        value.receiverMsisdn, value.receiverName, value.content, value.requireOtp, value.expiredOtp,
                        value.fee, value.balance))
                }

                override fun error(error: BaseException) {
                    // As in the info step, the error details are not passed to the view.
                    view?.onPaymentConfirmV2Fail()
                }
            })
        startSubscription(disposable)
    }

    /**
     * Builds the Transaction shared by both QR steps. Null text fields fall back to defaults
     * instead of staying null.
     */
    private fun toTransaction(
        transId: String, transAmount: String, currency: Int, senderMsisdn: String?, receiverMsisdn: String?,
        receiverName: String?, content: String?, requireOtp: Int, expiredOtp: Int, fee: String, balance: String?
    ): Transaction {
        val userInfo = accountRepository.userInfo
        return Transaction().apply {
            this.transType = "QR_PAYMENT_V2"
            this.transId = transId
            this.transAmount = transAmount
            // totalAmount is set to transAmount itself; the fee is not added. For example,
            // transAmount "100" with fee "1" gives totalAmount "100".
            this.totalAmount = transAmount
            this.currency = currency
            this.senderName = userInfo.name
            // The server's sender number wins; the account's number is used only when the response
            // has none.
            this.senderMsisdn = senderMsisdn ?: userInfo.msisdn
            this.receiverMsisdn = receiverMsisdn ?: ""
            this.receiverName = receiverName ?: ""
            this.transContent = content ?: ""
            this.requireOtp = requireOtp
            this.expiredOtp = expiredOtp
            this.fee = fee
            // A missing balance is shown as "--", while the missing receiver and content fields
            // become empty strings.
            this.balance = balance ?: "--"
        }
    }
}
