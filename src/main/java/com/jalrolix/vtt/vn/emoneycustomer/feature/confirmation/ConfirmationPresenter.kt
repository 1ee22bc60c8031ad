/*
 * Confirms a pending wallet transaction from the confirmation screen and runs the follow-up calls
 * on it. transfer() picks one repository call by the transaction's transType, checks the reply
 * through ResponseHandler, turns each reply type into the Transaction shown on the receipt, stamps
 * a time if none was set, then reports to the view and to analytics. The other methods each send
 * one request and pass the outcome to the view. All but getPaymentInfoPassApp read
 * view.transaction with !! and need its transId set, so the view must hold a transaction before
 * they are called. Every chain is handed to startSubscription and shows loading while it runs.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation

import android.annotation.SuppressLint
import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.BusTicketInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoPassAppRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RedeemGiftRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferQrCrossborderRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferVNRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BusTicketConfirmPaymentResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LocalBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PassAppResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransferInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransferQrCrossborderResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransferVNInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.InsiderLogger
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

/**
 * Presenter bound to one confirmation view; it reads the pending transaction from that view, and
 * when it changes that transaction it edits the same object, so the view sees the changes.
 */
class ConfirmationPresenter(view: ConfirmationContract.View) : ConfirmationContract.Presenter(view) {
    /**
     * Repositories are fetched once from RepositoryHolder when the presenter is built.
     */
    private val accountRepository = RepositoryHolder.provideAccountRepository()
    private var authenticationRepository = RepositoryHolder.provideAuthenticationRepository()
    private val paymentRepository = RepositoryHolder.providePaymentRepository()
    /**
     * transfer() sends the final confirmation; otp and pin are what this step asked for and may be
     * empty, and transferRequestVN is only used for TRANSFER_VN.
     */
    @SuppressLint("WrongConstant")
    override fun transfer(otp: String, pin: String, transferRequestVN: TransferVNRequest?) {
        // Captured once here; the later branches and callbacks read view.transaction again instead
        // of reusing this value.
        val transaction = view?.transaction!!
        // An empty OTP or PIN becomes null so the request carries no value for it. For example otp
        // "" and pin "1234" give TransferRequest(transId, null, "1234").
        val transferRequest = TransferRequest(transaction.transId!!, if (!TextUtils.isEmpty(otp)) otp else null, if (!TextUtils.isEmpty(pin)) pin else null)
        // Only a given TRANSFER_VN request gets the OTP, and an empty one is kept as it is.
        transferRequestVN?.otp = otp
        // Built for every type but used only by TRANSFER_CROSS_BORDER; its PIN is
        // transaction.pincode, not the pin argument.
        val transferQrCrossBorderRequest = TransferQrCrossborderRequest(transaction.transId!!, transaction.exchangeCurrency, otp
                ?: "", transaction.pincode)
        // Choosing the source happens before anything subscribes, so a throw in this when escapes
        // transfer() directly, with no loading shown and no error() callback.
        val transferSource = when (view?.transaction!!.transType) {

            "PASS_APP_CONFIRM_PAYMENT" -> accountRepository.payWithPassApp(transferRequest)

            "INSURANCE" -> accountRepository.getTransferInfo(transferRequest)

            "CASH_IN_BANK" ->
                if (view?.isAcledaTransfer() == true) accountRepository.getLocalBankTransferInfo(transferRequest)
                else throw RuntimeException("TO BE DEFINED")

            "TRANSFER_VN" -> accountRepository.getTransferVnInfo(transferRequestVN)
            "BUS_TICKET" -> {
                // The bus ticket request copies the trip and contact fields from the transaction;
                // otp and pin go in as typed, empty strings included, unlike the null rule above.
                val busTicketInfoRequest = BusTicketInfoRequest()
                busTicketInfoRequest.subTotal = transaction.subTotal
                busTicketInfoRequest.durationTimeDisplay = transaction.durationTimeDisplay
                busTicketInfoRequest.contactPhoneNumber = transaction.contactPhoneNumber
                busTicketInfoRequest.contactName = transaction.contactName
                busTicketInfoRequest.contactEmail = transaction.contactEmail
                busTicketInfoRequest.numberOfSeat = transaction.numberOfSeat
                busTicketInfoRequest.msisdn = transaction.msisdn
                busTicketInfoRequest.payementId = transaction.payementId
                busTicketInfoRequest.currency = transaction.currency
                busTicketInfoRequest.urlQrCode = transaction.urlQrCode
                busTicketInfoRequest.total = transaction.total
                busTicketInfoRequest.seats = transaction.seats
                busTicketInfoRequest.transId = transaction.transId
                busTicketInfoRequest.endTime = transaction.endTime
                busTicketInfoRequest.operatorName = transaction.operatorName
                busTicketInfoRequest.destinationName = transaction.desinationName
                busTicketInfoRequest.durationTime = transaction.durationTime
                busTicketInfoRequest.deparureDate = transaction.deparureDate
                busTicketInfoRequest.originName = transaction.originName
                busTicketInfoRequest.startTime = transaction.startTime
                busTicketInfoRequest.otp = otp
                busTicketInfoRequest.pin = pin
                accountRepository.confirmBusTicketPayment(busTicketInfoRequest)
            }

            "TRANSFER_EMONEY", "TRANSFER_NON_EMONEY" ->
                accountRepository.initiateTransfer(transferRequest)

            "CASH_OUT" -> {
                // CASH_OUT has three routes: a local bank that is Acleda uses transferLocalBank,
                // any other local bank uses confirmLocalBankTransfer, and no local bank uses
                // getTransferStatus.
                if (view?.transaction?.localBank != null) {
                    if (view?.transaction?.localBank?.isAcledaBank() == true) accountRepository.transferLocalBank(transferRequest)
                    else accountRepository.confirmLocalBankTransfer(transferRequest)
                } else accountRepository.getTransferStatus(transferRequest)
            }

            "TRANSFER_CROSS_BORDER" -> accountRepository.transferQrCrossborder(transferQrCrossBorderRequest)

            "QR_PAYMENT" -> paymentRepository.fetchTransferPaymentInfo(transferRequest)

            "GIFT_STORE" -> {
                // A missing transId is sent as an empty string, not omitted. The PIN is the one asked
                // before this step (transaction.pincode) unless this step asked it.
                val request = RedeemGiftRequest(transaction.receiverMsisdn, transaction.transId
                        ?: "", pin.ifEmpty { transaction.pincode })
                accountRepository.redeemGift(request)
            }
            else -> throw RuntimeException("Add transaction type to check to get correct transfer source !")
        }

        // One formatter, hour:minute:second then day/month/year, shared by the PassApp and bus
        // ticket branches below.
        val formatter = SimpleDateFormat("HH:mm:ss dd/MM/yyyy", Locale.getDefault())
        // Order matters: the reply is checked first, then mapped on the worker thread, then the
        // result moves to the main thread before the observer runs.
        startSubscription(transferSource
                .compose(ResponseHandler.process()) // a refusal goes to error(), not into the mapping
                // The receipt shows the server's word on the finished transaction, not the check step's.
                .doOnSuccess { response -> (response as? BaseResponse)?.message?.takeIf { it.isNotEmpty() }?.let { view?.transaction?.message = it } }
                // Copies the response data onto the transaction shown to the user
                .map { response ->
                    when (response) {
                        is LocalBankTransferInfoResponse -> {
                            // This branch builds a new Transaction instead of editing the view's
                            // one. The sender comes from the stored user info, the receiver from
                            // the bank account in the reply, and only localBank is carried over
                            // from the view.
                            val info = authenticationRepository.getUserInfo()
                            val transaction = Transaction.buildDefaultTransaction(response)
                            transaction.localBank = view?.transaction?.localBank
                            // transType is set to CASH_IN_BANK whatever step led here.
                            transaction.transType = "CASH_IN_BANK"
                            transaction.senderName = info.name
                            transaction.senderMsisdn = info.msisdn
                            transaction.receiverName = response.accountName
                            transaction.receiverMsisdn = response.accountNumber
                            transaction
                        }
                        is QrPaymentInfoResponse -> {
                            // From here on each branch edits the view's own transaction in place
                            // and returns it.
                            val transaction = view?.transaction!!
                            transaction.transId = response.transId
                            // A missing balance is shown as "--".
                            transaction.balance  = response.balance ?: "--"
                            transaction
                        }
                        is TransferVNInfoResponse -> {
                            val transaction = view?.transaction!!
                            transaction.balance = response.balance ?: "--"
                            transaction.privateCode = response.privateCode ?: ""
                            transaction.transId = response.transId
                            transaction
                        }
                        is TransferQrCrossborderResponse -> {
                            val transaction = view?.transaction!!
                            transaction.transId = response.transId
                            transaction
                        }
                        is PassAppResponse -> {
                            // PassApp replies overwrite the amount, fee, discount, currency and
                            // time with the server's values.
                            val transaction = view?.transaction!!
                            transaction.transId = response.transId
                            transaction.accountPartnerId = response.accountPartnerId
                            transaction.partnerCode = response.partnerCode
                            transaction.transAmount = response.amount
                            transaction.discount = response.discount.toString()
                            transaction.fee = response.fee
                            // The reply's transTime is formatted with the shared formatter.
                            transaction.transTime = formatter.format(response.transTime)
                            transaction.currency = response.currency
                            transaction
                        }
                        is BusTicketConfirmPaymentResponse -> {
                            // Contact phone and currency come from the transaction captured at the
                            // start of transfer(); the other trip fields come from the reply.
                            var transactionRP: Transaction = view?.transaction!!
                            transactionRP.transId = response.transId
                            transactionRP.contactPhoneNumber = transaction.contactPhoneNumber
                            transactionRP.operatorName = response.operators
                            transactionRP.originName = response.originName
                            transactionRP.currency = transaction.currency
                            transactionRP.deparureDate = response.departureDate
                            transactionRP.desinationName = response.desinationName
                            transactionRP.totalAmount = response.price.toString()
                            transactionRP.transAmount = response.price ?: "" // the receipt's headline
                            transactionRP.discount = response.discount.toString()
                            // The fee keeps its fraction, so 2.75 stays "2.75". A missing fee
                            // gives empty text.
                            transactionRP.fee = response.fee?.toBigDecimal()?.stripTrailingZeros()?.toPlainString() ?: ""
                            transactionRP.transTime = formatter.format(response.transTime)
                            // return@map leaves only the lambda and yields the edited transaction.
                            return@map transactionRP
                        }
                        else -> {
                            // Any reply type not matched above lands here; if it is not a
                            // TransferInfoResponse the cast throws and the Single ends in error.
                            response as TransferInfoResponse
                            val transaction = view?.transaction!!
                            transaction.transId = response.transId
                            transaction.privateCode = response.privateCode ?: ""
                            transaction.totalAmount = response.totalAmount ?: ""
                            // A step that set no amount (a gift sent from the store) shows the server's.
                            if (TextUtils.isEmpty(transaction.transAmount)) transaction.transAmount = response.amount
                            // The balance is run through NumberFormatter, and a missing one counts
                            // as "0".
                            transaction.balance = NumberFormatter.formatNumber(response.balance
                                    ?: "0")
                            // An empty fee from the server leaves the transaction's existing
                            // transFee as it was.
                            if (response.fee != "") transaction.transFee = response.fee
                            transaction
                        }
                    }
                }
                .doOnSuccess { transaction ->
                    if(transaction.transDate.isEmpty()){
                        // Stamped from the device clock only when no step set a date, using the
                        // same pattern as the formatter above.
                        transaction.transDate = SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(Date()).toString()
                    }
                 }
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<Transaction>() {
                    // Analytics go by the transType on the view, not on the mapped transaction, so
                    // a cash-in receipt rebuilt above is still logged under the view's type.
                    override fun success(transaction: Transaction) {
                        when (view?.transaction!!.transType) {
                            "CASH_OUT" -> AnalyticsTracker.logEvent("Cashout_success")
                            "TRANSFER_VN", "TRANSFER_EMONEY", "TRANSFER_NON_EMONEY" -> {
                                // Revenue is totalAmount with the commas removed: "1,250.50" gives
                                // 1250.5, and text that is not a number logs 0.0.
                                val revenue = transaction.totalAmount.replace(",", "").toDoubleOrNull() ?: 0.0
                                // Currency code 1 is logged as KHR; any other value is logged as
                                // USD.
                                val currency = Currency.getInstance(if (transaction.currency == 1) "KHR" else "USD")
                                AnalyticsTracker.logPurchase(revenue, currency, "spend_virtual_currency", "Transfer_success")
                                InsiderLogger.instance.logEvent("ins_emoney_transfer_success")
                            }
                        }
                        // The view receives the mapped transaction, which for most types is the
                        // same object it already holds.
                        view?.onTransferSuccess(transaction)
                    }

                    // Only transfer and cash-out types log a failure event; every other type only
                    // passes the error on to the view.
                    override fun error(throwable: BaseException) {
                        var event: String? = null
                        when (view?.transaction!!.transType) {
                            "TRANSFER_VN" -> event = "Transfer_fail"
                            "TRANSFER_EMONEY" -> event = "Transfer_fail"
                            "CASH_OUT" -> event = "Cashout_fail"
                            "TRANSFER_NON_EMONEY" -> event = "Transfer_fail"
                        }
                        event?.let { AnalyticsTracker.logEvent(it) }
                        view?.onActionError(throwable)
                    }
                }))
    }

    /**
     * Submits the finished Acleda transfer by its transId; the success reply's content is not
     * used.
     */
    override fun finishAcledaTransfer() {
        val transaction = view?.transaction!!
        // transId must be non-null here, otherwise !! throws before any request is made.
        startSubscription(accountRepository.submitTransaction(TransactionRequest(transaction.transId!!))
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<BaseResponse>() {
                    override fun success(baseResponse: BaseResponse) {
                        view?.onFinishAcledaTransferSuccess()
                    }

                    override fun error(throwable: BaseException) {
                        view?.onActionError(throwable)
                    }
                }))
    }

    /**
     * Confirms linking the PassApp account; the OTP and PIN use the same empty-to-null rule as
     * transfer().
     */
    override fun confirmLinkPassApp(otp: String, pin: String) {
        val transaction = view?.transaction!!
        val transferRequest = TransferRequest(transaction.transId!!, if (!TextUtils.isEmpty(otp)) otp else null, if (!TextUtils.isEmpty(pin)) pin else null)
        startSubscription(accountRepository.submitTransfer(transferRequest)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<BaseResponse>() {
                    override fun success(baseResponse: BaseResponse) {
                        // Passes the server's message and the transaction's uri, read when this
                        // request was built.
                        view?.confirmLinkPassAppSuccess(baseResponse.message, transaction.uri)
                    }

                    override fun error(throwable: BaseException) {
                        view?.onActionError(throwable)
                    }
                }))
    }

    /**
     * Calls retryTransaction for the transaction's transId to revert an Acleda transfer.
     */
    override fun revertAcledaTransfer(message: String) {
        val transaction = view?.transaction!!
        startSubscription(accountRepository.retryTransaction(TransactionRequest(transaction.transId!!))
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<BaseResponse>() {
                    override fun success(baseResponse: BaseResponse) {
                        // On success the caller's own message goes back to the view unchanged; the
                        // server's message is not used.
                        view?.onRevertAcledaTransferSuccess(message)
                    }

                    override fun error(throwable: BaseException) {
                        view?.onActionError(throwable)
                    }
                }))
    }

    /**
     * Cancels the current transaction by transId; the view is told onResendOtpSuccess only once
     * the cancel succeeds.
     */
    override fun resendOtp() {
        val transaction = view?.transaction!!
        startSubscription(accountRepository.cancelTransaction(transaction.transId!!)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<BaseResponse>() {
                    override fun success(baseResponse: BaseResponse) {
                        view?.onResendOtpSuccess()
                    }

                    override fun error(throwable: BaseException) {
                        view?.onActionError(throwable)
                    }
                }))
    }

    /**
     * The only call here that does not need a pending transaction; the PassApp payment details go
     * to the view exactly as the server sent them.
     */
    override fun getPaymentInfoPassApp(paymentInfoPassAppRequest: PaymentInfoPassAppRequest) {
        startSubscription(accountRepository.getPaymentInfoPassApp(paymentInfoPassAppRequest)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<PassAppResponse>() {
                    override fun success(paymentInfo: PassAppResponse) {
                        view?.getPaymentInfoPassAppSuccess(paymentInfo)
                    }

                    override fun error(throwable: BaseException) {
                        view?.onActionError(throwable)
                    }
                }))
    }
}
