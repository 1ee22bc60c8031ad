/*
 * Checks a cross-border transfer with the account repository and turns the reply into a
 * Transaction for the view. The request is built from the caller's input. The reply is validated,
 * then filled in with the signed-in user's name and msisdn plus the PIN. The loading dialog
 * brackets the whole call, and results reach the view through a ResponseObserver: a transaction on
 * success, a BaseException otherwise.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CrossboderTransferInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class CrossborderTransactionPresenter(view: CrossborderTransactionContract.View) :
    CrossborderTransactionContract.Presenter(view) {

    private val accountRepository = RepositoryHolder.provideAccountRepository()
    private val authenticationRepository = RepositoryHolder.provideAuthenticationRepository()

    override fun checkCrossboderTransferInfo(
        qrCode: String,
        receivedAmount: String,
        currencyTransfer: Int,
        content: String,
        pinCode: String
    ) {
        val observable = accountRepository.getCrossborderTransferInfo(
            CrossboderTransferInfoRequest(
                qrCode,
                receivedAmount.toDouble(),
                currencyTransfer,
                content
            )
        )
            .map {
                // Both checks must pass, status 0 and code MSG_SUCCESS; any other reply ends the
                // stream with an error carrying the server message, so no transaction is emitted.
                if (it.status != 0 || it.code != "MSG_SUCCESS") {
                    throw IllegalStateException(it.message.toString())
                }
                val userInfo = authenticationRepository.getUserInfo()
                val transaction: Transaction = Transaction.buildDefaultTransaction(it)
                transaction.requireOtp = it.requireOtp
                transaction.transType = "TRANSFER_CROSS_BORDER"
                transaction.exchangeAmount = it.receiveAmount // what the payee gets, in its currency
                transaction.receiverMsisdn = it.receiverAccountNumber // the payee's id, the confirm step's Bill ID
                transaction.senderName = userInfo.name
                transaction.senderMsisdn = userInfo.msisdn
                transaction.pincode = pinCode
                return@map transaction
            }
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doAfterTerminate {
                view?.hideLoading()
            }

        val observer = object : ResponseObserver<Transaction>() {
            override fun error(error: BaseException) {
                view?.onActionError(error)
            }

            // A null value is ignored, so the view gets no callback at all.
            override fun success(value: Transaction?) {
                value?.let {
                    view?.onCheckTransferInfoSuccess(it)
                }
            }
        }
        observable.subscribeWith(observer)
        startSubscription(observer)
    }
}
