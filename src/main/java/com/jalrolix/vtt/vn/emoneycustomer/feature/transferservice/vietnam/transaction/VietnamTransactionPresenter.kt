/*
 * Checks a Vietnam bank transfer with the server, loads the list of transfer purposes and looks up
 * a receiver name, then passes each result or error to the view. In checkVnTransferInfo, one
 * request is built, the answer is mapped into a Transaction, and a TransferVNRequest for the later
 * confirm step is assembled. Every call shows loading on subscribe and hides it once the call ends
 * either way, then hands its subscription to startSubscription.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.transaction

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ReceiverNameRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferVNRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VnBankTransferInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PurposeItem
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ReceiverNameResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class VietnamTransactionPresenter(view: VietnamTransactionContract.View) :
    VietnamTransactionContract.Presenter(view) {
    private val accountRepository = RepositoryHolder.provideAccountRepository()
    private val authenticationRepository = RepositoryHolder.provideAuthenticationRepository()
    /**
     * Only getReceiver uses this reference; the other account calls go through accountRepository.
     */
    private val receivesName = RepositoryHolder.provideAccountRepository()


    /**
     * The answer counts as accepted only when status is 0 and code is "MSG_SUCCESS". A status of 0
     * with any other code still throws, so error() receives the server message.
     */
    override fun checkVnTransferInfo(
        receiverCurrency: Int,
        receiverBankAccount: String,
        currencyOfTransfer: Int,
        transferAmount: String,
        purposeId: String,
        content: String,
        pin: String,
        bank: Bank
    ) {
        val request = VnBankTransferInfoRequest(
            bank.bankId,
            receiverCurrency,
            receiverBankAccount,
            currencyOfTransfer,
            transferAmount,
            purposeId,
            content,
            pin
        )
        val single = accountRepository.checkVnBankTransferInfo(request)
            .map {

                return@map if (it.status == 0 && it.code == "MSG_SUCCESS") {
                    val userInfo = authenticationRepository.userInfo
                    val transaction = Transaction.buildDefaultTransaction(request, it)
                    // A missing requireOtp in the answer becomes 1; a present value, including 0,
                    // is kept as sent.
                    transaction.requireOtp = it.requireOtp ?: 1
                    transaction.transType = "TRANSFER_VN"
                    transaction.senderName = userInfo.name
                    transaction.senderMsisdn = userInfo.msisdn
                    transaction.transContent = content
                    // The request and the answer name the amounts otherwise than the Transaction the
                    // confirm step reads (and whose exchangeAmount goes on to the confirm call).
                    transaction.transAmount = transferAmount
                    transaction.exchangeAmount = it.receiveAmount
                    transaction.totalAmount = it.totalTransactionAmount
                    transaction.receiverName = it.receiverName ?: ""
                    transaction.receiverMsisdn = receiverBankAccount ?: ""
                    transaction.bank = bank
                    transaction
                } else {
                    throw BaseException(it.message)
                }
            }
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }

        // The success path sends the view both the Transaction and a ready-built confirm request,
        // so the confirm step needs no other presenter call.
        single.subscribeWith(object : ResponseObserver<Transaction?>() {
            override fun success(it: Transaction?) {
                // The Transaction type is nullable here, so a null result is ignored and the view
                // gets no callback.
                if (it != null) {
                    // Both currencies go in as strings, so currencyOfTransfer 1 becomes "1". The
                    // exchangeAmount and transId come from the check answer, which ties the
                    // confirm request to this check.
                    val transferRequest = TransferVNRequest(
                        bank.bankId,
                        receiverBankAccount,
                        currencyOfTransfer.toString(),
                        transferAmount,
                        receiverCurrency.toString(),
                        purposeId,
                        content,
                        pin,
                        it.exchangeAmount,
                        it.transId
                    )
                    view?.onCheckVnTransferInfoSuccess(it, transferRequest)
                }
            }

            // This receives both network failures and the BaseException thrown from the map step
            // above.
            override fun error(error: BaseException) {
                view?.onActionError(error)
            }
        })?.apply { startSubscription(this) }
    }


    /**
     * This reads the language from the repository on each access instead of keeping a copy, so a
     * language change shows up on the next read.
     */
    override val currentLanguage: String
        get() {
        return RepositoryHolder.provideAuthenticationRepository().getLanguage()
    }

    /**
     * The purpose names are resolved in the map step, so the view receives a plain list of
     * PurposeItem that needs no further lookup.
     */
    override fun getPurpose() {
        val single = accountRepository.purposes
            .map { purposelist ->
                val currentLanguage = authenticationRepository.getLanguage()
                // Each purpose name is looked up by the getLanguage value. A missing key gives an
                // empty name instead of dropping the item.
                return@map purposelist.purposes.map { body ->
                    PurposeItem(body.id, body.name[currentLanguage] ?: "")
                }
            }
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
        single.subscribeWith(object : ResponseObserver<List<PurposeItem>>() {
            override fun success(purposeList: List<PurposeItem>) {
                view?.onGetPurposeSuccess(purposeList)
            }

            override fun error(error: BaseException) {

                view?.onActionError(error)
            }
        })
            ?.apply { startSubscription(this) }
    }

    /**
     * The server answer goes to the view unchanged, with no status or code check in this method.
     */
    override fun getReceiver(request: ReceiverNameRequest) {
        val single = receivesName.getReceiverName(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
        single.subscribeWith(object : ResponseObserver<ReceiverNameResponse>() {
            override fun success(receiveName: ReceiverNameResponse) {

                view?.onGetDataReceiver(receiveName)
            }

            // A failure fires both callbacks in order: first the shared error handling, then
            // onGetDataReceiverError, which is specific to the receiver lookup.
            override fun error(error: BaseException) {
                view?.onActionError(error)
                view?.onGetDataReceiverError(error)
            }

        })
            ?.apply { startSubscription(this) }
    }
}
