/*
 * Confirms or cancels the pending service payment held by the view. The confirm path builds a
 * request from the transaction id, OTP, PIN and optional voucher, and picks an endpoint from the
 * transaction type. It then copies the response fields back into the view's transaction and
 * reports success or failure with analytics events. Both calls show loading on subscribe, hide it
 * after they end, and register their observer with startSubscription.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.servicepaymentconfirm

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LocalBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TransferInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseHandler
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.TransferScreenType
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import java.util.Currency

class ServicePaymentConfirmationPresenter(view: ServicePaymentConfirmationContract.View) :
        ServicePaymentConfirmationContract.Presenter(view) {

    /**
     * Obtained once per presenter from RepositoryHolder, and every request in this class goes
     * through it.
     */
    private val accountRepository: ApiRepository = RepositoryHolder.provideApiRepository()

    override fun resendOtp() {
        // Needs an attached view whose transaction has a transId, or the !! throws before any
        // request is made. The call cancels that transaction, and its success is reported to the
        // view as a successful OTP resend.
        val call = accountRepository.cancelTransaction(view!!.transaction!!.transId!!)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
        val observer = object : ResponseObserver<BaseResponse>() {
            override fun success(value: BaseResponse) {
                view?.onResendOtpSuccess()
            }

            public override fun error(error: BaseException) {
                view?.onActionError(error)
            }
        }
        call.subscribeWith(observer)
        startSubscription(observer)
    }

    override fun transfer(otpCode: String, pinCode: String, voucherRequest: VoucherRequest?) {
        // An empty OTP is sent as null rather than as an empty string, while the PIN is passed as
        // given.
        val transferRequest = TransferRequest(view!!.transaction!!.transId!!, if (TextUtils.isEmpty(otpCode)) null else otpCode, pinCode, voucherRequest)
        // An unknown transType throws at once on the calling thread, before loading is shown.
        // TRANSFER_EMONEY and TRANSFER_NON_EMONEY use the same endpoint.
        val call = (when (view?.transaction?.transType!!) {
            "SERVICE_PAYMENT" -> {
                // Only this branch passes the raw response through ResponseHandler.process(); the
                // other endpoints are used as they return.
                accountRepository.getTransferInfo(transferRequest).flatMap(ResponseHandler.process())
            }
            "TRANSFER_VN" -> {
                accountRepository.getTransferConfirm(transferRequest)
            }
            "TRANSFER_EMONEY" -> {
                accountRepository.initiateTransfer(transferRequest)
            }
            "CASH_OUT" -> {
                val localBank = view?.transaction?.localBank
                if (localBank != null) {
                    // "ACL" bank code uses its own transfer endpoint
                    if (view?.transaction?.localBank?.bankCode == "ACL")
                        accountRepository.transferLocalBank(transferRequest)
                    else accountRepository.confirmLocalBankTransfer(transferRequest)
                } else {
                    // A cash out with no local bank set uses the transfer status endpoint instead.
                    accountRepository.getTransferStatus(transferRequest)
                }
            }
            "TRANSFER_NON_EMONEY" -> {
                accountRepository.initiateTransfer(transferRequest)
            }
            else -> throw RuntimeException("Add transaction type to check to get correct transfer source !")
        }).map {
            // The map changes the view's transaction in place and emits that same object, so the
            // observer receives the updated transaction. Any response that is not a
            // LocalBankTransferInfoResponse is cast to TransferInfoResponse, and a response of
            // another type throws and fails the stream.
            if (it is LocalBankTransferInfoResponse) {
                view?.transaction!!.apply {
                    transId = it.transId
                    // The balance, sessionId, paymentTokenId and invoiceId must all be non-null
                    // here, or the stream fails.
                    balance = NumberFormatter.formatNumber(it.balance!!)
                    sessionId = it.sessionId!!
                    paymentTokenId = it.paymentTokenId!!
                    invoiceId = it.invoiceId!!
                    fee = it.fee
                }
            } else {
                (it as TransferInfoResponse).run {
                    view?.transaction!!.apply {
                        // A missing privateCode or balance becomes an empty string and a missing
                        // crossCurrency becomes 116, so these fields are never left null.
                        privateCode = it.privateCode ?: ""
                        balance = it.balance ?: ""
                        transId = it.transId
                        fee = it.fee
                        paymentCode = it.paymentCode
                        message = it.message
                        isCrossTransaction = it.isCrossTransaction
                        paidAmount = it.paidAmount
                        crossCurrencyCode = it.crossCurrencyCode
                        exchangeRate = it.exchangeRate
                        crossCurrency = it.crossCurrency ?: 116
                        crossAmount = it.crossAmount
                    }
                }
            }
        }
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }

        val observer = object : ResponseObserver<Transaction>() {
            override fun success(value: Transaction) {
                // Commas are stripped before parsing, so "1,250.50" is logged as 1250.5, and text
                // that still does not parse is logged as 0.0.
                val totalAmount = if (value.totalAmount.replace(",", "").toDoubleOrNull() != null) value.totalAmount.replace(",", "").toDouble() else 0.0
                // A currency value of 1 is logged as KHR, and any other value is logged as USD.
                val currency = if (value.currency == 1) Currency.getInstance("KHR")
                else Currency.getInstance("USD")
                // Start log spent virtual currency event
                AnalyticsTracker.logPurchase(totalAmount, currency, "spend_virtual_currency", "services_success")
                view?.onTransferSuccess(value)
            }

            public override fun error(error: BaseException) {
                AnalyticsTracker.logEvent("services_fail")
                view?.onActionError(error)
                // A screen-specific event is logged in addition to services_fail, but only for the
                // water and electricity screens.
                when (view?.transaction?.transferScreenType) {
                    TransferScreenType.WATER_MONEY -> {
                        AnalyticsTracker.logEvent("Water_supply_fail")
                    }
                    TransferScreenType.ELECTRICITY_MONEY -> {
                        AnalyticsTracker.logEvent("Exchange_money_fail")
                    }
                    else -> {}
                }
            }
        }
        call.subscribeWith(observer)
        startSubscription(observer)
    }
}
