/*
 * Runs the remote checks behind the local-bank transfer screen and turns each answer into a
 * Transaction for the confirm step. Each public check builds a request, sends it through
 * accountRepository, and hands the resulting Single to startSubscription. The bank transfer and
 * Acleda transfer checks share one private pipeline, while the Acleda cash-in check builds its
 * own. Each pipeline fills in the sender from authenticationRepository's user info and the bank
 * currently held by the view. It also shows loading on subscribe and hides it once the stream
 * ends.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AcledaTransferInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LocalBankTransferInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LocalBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.toBaseException
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import io.reactivex.Single

class LocalBankTransactionPresenter(view: LocalBankTransactionContract.View) :
    LocalBankTransactionContract.Presenter(view) {
    private var accountRepository: ApiRepository =
        RepositoryHolder.provideAccountRepository()
    private var authenticationRepository: AccountRepository =
        RepositoryHolder.provideAuthenticationRepository()

    override fun checkAcledaCashInInfo(
        amount: String,
        currency: Int,
        accountNumber: String,
        infoType: Int,
        pin: String
    ) {
        // Errors from the request, ResponseHandler.process or getUserInfo all reach onActionError
        // through toBaseException. hideLoading runs only after the success or error callback,
        // because doAfterTerminate sits upstream of subscribe.
        startSubscription(
            accountRepository.getAcledaTransferInfo(
                AcledaTransferInfoRequest(currency, amount, accountNumber, infoType, pin)
            )
                .compose(ResponseHandler.process())
                .map {
                    // Fetched for each response rather than once, so the sender reflects the user
                    // info at the moment the answer arrives.
                    val info = authenticationRepository.getUserInfo()

                    return@map Transaction.buildDefaultTransaction(it).apply {
                        // Only this path tags the transaction CASH_IN_BANK; the shared pipeline
                        // below tags CASH_OUT.
                        transType = "CASH_IN_BANK"
                        senderName = info.name
                        senderMsisdn = info.msisdn
                        // The answer names the receiver accountName/accountNumber; the confirm step reads these.
                        receiverName = it.accountName
                        receiverMsisdn = it.accountNumber
                        // Null if the view has been detached by the time the answer is mapped.
                        localBank = view?.bank
                    }
                }
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribe(
                    { view?.onCheckAcledaCashInInfoSuccess(it) },
                    { view?.onActionError(it.toBaseException()) }
                )
        )
    }

    override fun checkAcledaTransferInfo(
        amount: String,
        currency: Int,
        accountNumber: String,
        infoType: Int,
        pin: String
    ) {
        // Same request type as checkAcledaCashInInfo, but it is sent with sendAcledaTransfer and
        // routed through the shared pipeline. The result is therefore typed CASH_OUT and reported
        // with onCheckLocalTransferInfoSuccess.
        checkLocalBankTransferInfo(
            accountRepository.sendAcledaTransfer(
                AcledaTransferInfoRequest(
                    currency,
                    amount,
                    accountNumber,
                    infoType,
                    pin
                )
            )
        )
    }

    override fun checkLocalBankTransferInfo(
        currency: Int,
        correctAmount: String,
        bankCode: String,
        accountNumber: String,
        pin: String
    ) {
        checkLocalBankTransferInfo(
            accountRepository.checkLocalBankTransfer(
                LocalBankTransferInfoRequest(
                    currency,
                    correctAmount,
                    bankCode,
                    accountNumber,
                    pin
                )
            )
        )
    }

    /**
     * Shared by both transfer checks; any Single of LocalBankTransferInfoResponse can be fed in,
     * whichever repository call produced it.
     */
    private fun checkLocalBankTransferInfo(streamSource: Single<LocalBankTransferInfoResponse>) {
        startSubscription(
            streamSource
                .compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
                .map {
                    val info = authenticationRepository.getUserInfo()

                    return@map Transaction.buildDefaultTransaction(it).apply {
                        transType = "CASH_OUT"
                        senderName = info.name
                        senderMsisdn = info.msisdn
                        // The answer names the receiver accountName/accountNumber; the confirm step reads these.
                        receiverName = it.accountName
                        // The account number, not a phone number, lands in receiverMsisdn: an
                        // answer with accountNumber 0012345 gives receiverMsisdn 0012345.
                        receiverMsisdn = it.accountNumber
                        localBank = view?.bank
                    }
                }
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<Transaction>() {
                    override fun success(value: Transaction) {
                        view?.onCheckLocalTransferInfoSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }

                })
        )
    }

    override fun getServiceCodeDetail(serviceCode: String) {
        // Unlike the transfer checks, this response skips ResponseHandler.process and the mapping
        // step, so the ServiceResponse reaches the view unchanged.
        startSubscription(
            accountRepository.getServiceByCode(serviceCode)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<ServiceResponse>() {
                    override fun success(value: ServiceResponse) {
                        view?.onGetServiceCodeDetailSuccess(value)

                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                })
        )
    }
}
