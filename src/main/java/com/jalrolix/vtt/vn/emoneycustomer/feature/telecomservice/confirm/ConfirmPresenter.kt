/*
 * Confirms prepared telecom transactions with the server and reports each outcome to the confirm
 * screen's view. Every public action follows the same chain. It asks ApiRepository for a Single
 * and applies ioToMainSingleTransformer. It shows loading on subscribe and hides it after the call
 * terminates, whether it succeeded or failed. It subscribes a ResponseObserver and passes the
 * result to startSubscription. Results reach the view in one of two ways: some callbacks build a
 * new Transaction for it, while others update the Transaction the view already holds. Every error
 * goes to onActionError, and all view calls use safe calls, so a detached view simply receives
 * nothing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.util.Log
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeMoneyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneBillPaymentDebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneBillPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeMoneyResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillInvoiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PincodeInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TopUpInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.InsiderLogger
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDateTime
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import java.util.Currency

/**
 * The view and startSubscription used throughout are inherited from ConfirmContract.Presenter,
 * which receives the view in its constructor.
 */
class ConfirmPresenter(
    view: ConfirmContract.View
) : ConfirmContract.Presenter(view) {
    /**
     * Both repositories are taken from RepositoryHolder once per presenter; every network request
     * goes through the ApiRepository field, while the AccountRepository field is read only after a
     * money exchange succeeds.
     */
    private val accountRepository: ApiRepository = RepositoryHolder.provideApiRepository()
    private val authenticationRepository: AccountRepository = RepositoryHolder.provideAuthenticationRepository()

    /**
     * Dispatches a Metfone bill confirmation by transaction type. Invoice payments send the
     * transaction's stored pincode as their PIN along with the full transaction. Every other type
     * uses the pin parameter and sends only the transaction id plus the extra's name.
     */
    override fun metfoneBillPayment(
        transaction: Transaction,
        pin: String,
        otpId: String,
        source: String
    ) {
        if (transaction.transType == "METFONE_BILL_INVOICE_PAYMENT") {
            confirmMetfoneBillInvoicePayment(transaction, transaction.pincode, otpId, source)
        } else {
            // If transId is null, the !! throws a NullPointerException here, before any request is
            // built.
            val transId = transaction.transId!!
            confirmMetfoneBillPhonePayment(transId, pin, otpId, transaction.extra?.name)
            Log.i("devlog", "MyClass.getView() — get item number: ${transaction.extra?.name}")
        }
    }

    /**
     * Confirms an invoice payment with a debit request and turns the response into a new receipt
     * Transaction for the view.
     */
    private fun confirmMetfoneBillInvoicePayment(
        transaction: Transaction,
        pin: String,
        otpId: String,
        source: String
    ) {
        // The constructor arguments are positional: payment code, extra id, amount, currency, PIN,
        // transaction id, OTP id, then source, so reordering them changes the request.
        val request = accountRepository.metfoneBillInvoiceConfirmPayment(
            MetfoneBillPaymentDebitRequest(
                transaction.paymentCode,
                transaction.extraId,
                transaction.transAmount,
                transaction.currency, pin,
                transaction.transId,
                otpId,
                source
            )
        )
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<MetfoneBillInvoiceResponse>() {
                // Builds a fresh Transaction instead of touching the view's. Missing response
                // values get display defaults: an absent amount becomes "0", and absent fee or
                // commission becomes "--". For example, an amount of " 12.50 " is trimmed to
                // "12.50".
                override fun success(value: MetfoneBillInvoiceResponse) {
                    val paidTransaction = Transaction()
                    paidTransaction.transId = value.transId
                    paidTransaction.transType = "METFONE_BILL_INVOICE_PAYMENT"
                    paidTransaction.transAmount = value.amount?.trim() ?: "0"
                    paidTransaction.senderName = value.customerName ?: ""
                    // The customer name comes from the submitted transaction, not from the
                    // response, while senderName holds the name the server returned.
                    paidTransaction.customerName = transaction.customerName
                    paidTransaction.senderMsisdn = value.paymentCode ?: ""
                    paidTransaction.currency = value.currency ?: 0
                    paidTransaction.balance = value.balance ?: ""
                    paidTransaction.transFee = value.fee?.trim() ?: "--"
                    paidTransaction.commission = value.commission ?: "--"
                    // The receipt time is the device clock when the response arrives, not a server
                    // timestamp.
                    paidTransaction.transDate = System.currentTimeMillis().formatDateTime()
                    view?.metfoneBillPaymentSuccess(paidTransaction)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
        startSubscription(request)
    }

    /**
     * Confirms a phone bill payment by transaction id, PIN and OTP, then copies the response into
     * a new receipt Transaction.
     */
    private fun confirmMetfoneBillPhonePayment(
        transId: String,
        pin: String,
        otpId: String,
        transName: String?
    ) {
        val request =
            accountRepository.payMetfoneBill(MetfoneBillPaymentRequest(transId, pin, otpId))
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<MetfoneBillResponse>() {
                    override fun success(value: MetfoneBillResponse) {
                        val paidTransaction = Transaction()
                        paidTransaction.transId = value.transId
                        paidTransaction.transType = "METFONE_BILL_PAYMENT"
                        // The response values are copied as they are; only fee and commission fall
                        // back to "--", and this path sets no transDate.
                        paidTransaction.transAmount = value.totalAmount
                        paidTransaction.senderName = value.customerName
                        paidTransaction.senderMsisdn = value.paymentCode
                        paidTransaction.currency = value.currency
                        // Carries the extra that the server reports as selected, so the receipt
                        // can show the chosen bill item.
                        paidTransaction.extra = value.selectedExtra
                        paidTransaction.balance = value.balance
                        paidTransaction.transFee = value.fee ?: "--"
                        paidTransaction.commission = value.commission ?: "--"
                        view?.metfoneBillPaymentSuccess(paidTransaction)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                })

        startSubscription(request)
    }

    /**
     * Confirms a PIN-code purchase, writes the returned card details onto the view's current
     * transaction, and then notifies the view.
     */
    override fun pincode(transId: String, pin: String, otpId: String) {
        val request = accountRepository.getPincodeInfoByTrans(transId, pin, otpId)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<PincodeInfoResponse>() {
                @SuppressLint("SimpleDateFormat")
                override fun success(value: PincodeInfoResponse) {
                    // The view's transaction is updated on the main thread before onPincodeSuccess
                    // below runs.
                    run {
                        // If the view is detached or has no transaction, the update is skipped.
                        val transaction = view?.transaction ?: return@run
                        transaction.transId = value.transId
                        // The pin code and serial replace earlier values only when the server
                        // sends them, so a null in the response keeps what the transaction already
                        // had.
                        value.pinCode?.let {
                            transaction.pincode = it
                        }
                        value.serial?.let {
                            transaction.serial = it
                        }
                        // Service code and balance, like transId above, are assigned directly from
                        // the response with no null check.
                        transaction.serviceCode = value.serviceCode
                        transaction.balance = value.balance
                    }
                    // Runs even when the update above was skipped, so the view still receives the
                    // raw response.
                    view?.onPincodeSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
        startSubscription(request)
    }


    /**
     * Requests cancelTransaction for the given id and, on success, reports onResendOtpSuccess to
     * the view.
     */
    override fun resendOtp(transId: String) {
        val request = accountRepository.cancelTransaction(transId)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<BaseResponse>() {
                override fun success(value: BaseResponse) {
                    view?.onResendOtpSuccess()
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
        startSubscription(request)
    }

    /**
     * Confirms a top-up with an optional voucher, updates the view's transaction, records
     * analytics, and then tells the view it succeeded.
     */
    override fun topUp(transId: String, pin: String, otpId: String, voucherRequest: VoucherRequest?) {
        val request =
            accountRepository.topUpWithVoucher(transId, pin, otpId, voucherRequest)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<TopUpInfoResponse>() {
                    @SuppressLint("SimpleDateFormat")
                    override fun success(value: TopUpInfoResponse) {
                        // The update is skipped if the view is detached or holds no transaction;
                        // the analytics steps below still run.
                        run {
                            val transaction = view?.transaction ?: return@run
                            transaction.transId = value.transId
                            transaction.balance = value.balance
                            transaction.totalAmount = value.totalAmount
                            transaction.voucherAmount = value.voucherAmount
                            transaction.transDate = System.currentTimeMillis().formatDateTime()
                        }
                        // Strips thousands separators before parsing. For example, "1,250.50"
                        // becomes 1250.5, while text that does not parse, such as "--", is logged
                        // as 0.0.
                        val totalAmount =
                            if (value.totalAmount.replace(",", "").toDoubleOrNull() != null) {
                                value.totalAmount.replace(",", "").toDouble()
                            } else {
                                0.0
                            }

                        // Only currency code 1 maps to "KHR"; every other value, including 0, is
                        // reported as "USD" to Currency.getInstance.
                        val currencyCode = when (value.currency) {
                            1 -> "KHR"
                            else -> "USD"
                        }

                        // Logs the purchase with the parsed total and the mapped currency, so a
                        // malformed total is still logged, as zero.
                        AnalyticsTracker.logPurchase(
                            totalAmount,
                            Currency.getInstance(currencyCode),
                            "spend_virtual_currency",
                            "Topup_success"
                        )

                        // Logs the same parsed total as the top-up amount for the Insider event.
                        InsiderLogger.instance.logEvent("ins_topup_success", "topup_amount", totalAmount)
                        // Sends the raw currency number as text, not the mapped currency code.
                        AnalyticsTracker.logEventWParam("Top_up", value.currency.toString(), "")

                        view?.onTopUpSuccess()
                    }

                    // Logs the failure event before the view handles the error, so every failed
                    // top-up is counted.
                    override fun error(error: BaseException) {
                        AnalyticsTracker.logEvent("Topup_fail")
                        view?.onActionError(error)
                    }
                })

        startSubscription(request)
    }

    // Runs the handler once on a background thread as soon as it is created.
    class doAsync(val handler: () -> Unit) : AsyncTask<Void, Void, Void>() {
        /**
         * Starting from init means that creating the object immediately schedules the work.
         * Because an AsyncTask can execute only once, each run needs a new instance.
         */
        init {
            execute()
        }

        /**
         * Calls the handler off the main thread and returns no result, so nothing is delivered
         * back through onPostExecute.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            handler()
            return null
        }
    }

    /**
     * Confirms a currency exchange for the transaction's id. As in the bill path, a null transId
     * throws here before any request is made.
     */
    override fun exchangeMoney(transaction: Transaction, pin: String, otpId: String) {
        val request =
            accountRepository.exchangeMoney(ExchangeMoneyRequest(transaction.transId!!, pin, otpId))
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<ExchangeMoneyResponse>() {
                    override fun success(value: ExchangeMoneyResponse) {
                        val exchangedTransaction = Transaction()
                        exchangedTransaction.transType = "EXCHANGE_MONEY"
                        exchangedTransaction.transId = value.transId
                        // The response's totalAmount is stored as balance, while amount becomes
                        // transAmount.
                        exchangedTransaction.balance = value.totalAmount
                        exchangedTransaction.transAmount = value.amount
                        exchangedTransaction.exchangeRate = value.exchangeRate
                        exchangedTransaction.exchangeAmount = value.exchangeAmount
                        exchangedTransaction.exchangeCurrency = value.exchangeCurrency
                        exchangedTransaction.currency = value.currency
                        exchangedTransaction.fee = value.fee
                        // The sender details come from the locally stored user info, not from the
                        // exchange response.
                        val userInfo = authenticationRepository.getUserInfo()
                        exchangedTransaction.senderName = userInfo.name
                        exchangedTransaction.senderMsisdn = userInfo.msisdn
                        view?.exchangeMoneySuccess(exchangedTransaction)
                    }

                    override fun error(error: BaseException) {
                        view?.onActionError(error)
                    }
                })
        startSubscription(request)
    }

}
