/*
 * Runs a two-step bank transfer for the view. checkTransferInfo sends the entered details, and
 * transfer sends a transId and otp. Each step turns the server answer into a Transaction, adding
 * the signed-in user's name and msisdn and the view's provider. Both steps show loading when
 * subscribed and hide it after the answer. Each hands its subscription to startSubscription. Only
 * the confirm step fills in a missing date and logs analytics events.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.transaction

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LocalBankTransferInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.InsiderLogger
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date

class ProviderTransactionPresenter(view: ProviderTransactionContract.View): ProviderTransactionContract.Presenter(view) {

    /**
     * Despite its name, this holds the ApiRepository that sends both transfer requests; user
     * details come from authenticationRepository.
     */
    private var accountRepository: ApiRepository = RepositoryHolder.apiRepository
    private var authenticationRepository: AccountRepository = RepositoryHolder.accountRepository

    override fun checkTransferInfo(
        currency: Int,
        correctAmount: String,
        bankCode: String,
        accountNumber: String,
        pin: String
    ) {
        val observer = accountRepository.checkLocalBankTransfer(
            LocalBankTransferInfoRequest(
                currency, correctAmount, bankCode, accountNumber, pin
            )
        )
            .compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
            .map {
                val transferInfo = it
                // userInfo is read inside map, which sits before ioToMainSingleTransformer, so it
                // is fetched before the thread switch that transformer applies.
                val userInfo = authenticationRepository.userInfo
                val transaction = Transaction.buildDefaultTransaction(transferInfo)
                // The check step labels its Transaction CASH_OUT, while transfer labels the
                // confirmed one CASH_IN_BANK.
                transaction.transType = "CASH_OUT"
                transaction.senderName = userInfo.name
                transaction.senderMsisdn = userInfo.msisdn
                // The answer names the receiver accountName/accountNumber; the confirm step reads these.
                transaction.receiverName = transferInfo.accountName
                transaction.receiverMsisdn = transferInfo.accountNumber
                // If the view has been detached, view is null, so localBank is set to null rather
                // than failing.
                transaction.localBank = view?.provider
                transaction
            }
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doAfterTerminate {
                // doAfterTerminate runs after success or error has reached the view, but not when
                // the subscription is disposed first, so the loading indicator stays up in that
                // case.
                view?.hideLoading()
            }.subscribeWith(object : ResponseObserver<Transaction>(){
                override fun success(value: Transaction) {
                    view?.onCheckTransferInfoSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

            })

        // The disposable is kept by the inherited startSubscription rather than by this method.
        startSubscription(observer)
    }

    override fun transfer(transId: String, otp: String) {
        val observer = accountRepository.confirmLocalBankTransfer(
            TransferRequest(
                transId, otp, ""
            )
        )
            .compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
            .map {
                val localBankInfo = it
                val userInfo = authenticationRepository.userInfo
                val transaction = Transaction.buildDefaultTransaction(localBankInfo)
                transaction.localBank = view?.provider
                transaction.transType = "CASH_IN_BANK"
                transaction.senderName = userInfo.name
                transaction.senderMsisdn = userInfo.msisdn
                transaction.receiverName = localBankInfo.accountName
                transaction.receiverMsisdn = localBankInfo.accountNumber
                transaction
            }
            .doOnSuccess {
                // Only when the server gave no date is it stamped with device time as
                // hours:minutes:seconds day/month/year; doOnSuccess runs before the thread switch
                // and the view callback.
                if(it.transDate.isNullOrEmpty()){
                    it.transDate = SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(Date()).toString()
                }
            }
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doAfterTerminate {
                view?.hideLoading()
            }.subscribeWith(object : ResponseObserver<Transaction>(){
                override fun success(value: Transaction) {
                    // Thousands separators are stripped before parsing, so "1,250.50" gives
                    // 1250.5; any text that still fails to parse is logged as 0.0.
                    val totalAmount = if (value.totalAmount.replace(",","").toDoubleOrNull() != null) value.totalAmount.replace(",","").toDouble() else 0.0
                    // currency 1 is riel, 0 is dollar
                    val currencyCode = when(value.currency){
                        1 -> {
                            "KHR"
                        }
                        0 -> {
                            "USD"
                        }
                        else -> {
                            "USD"
                        }
                    }
                    // Only a successful confirm reports a purchase; the check step logs no
                    // analytics.
                    AnalyticsTracker.logPurchase(
                        totalAmount,
                        Currency.getInstance(currencyCode),
                        "spend_virtual_currency",
                        "Transfer_success"
                    )

                    InsiderLogger.instance.logEvent("ins_emoney_transfer_success")

                    view?.onTransferSuccess(value)
                }

                override fun error(error: BaseException) {
                    // The failure event is logged before the error reaches the view, with no
                    // amount or currency attached.
                    AnalyticsTracker.logEvent("Transfer_fail");
                    view?.onActionError(error)
                }

            })

        startSubscription(observer)
    }
}
