/*
 * Turns the results of Gami lucky-box calls into LiveData updates on one GamiLuckyBoxViewModel.
 * Each factory returns a fresh ResponseObserver bound to that view model. Its success handler
 * either passes the response on, keeps just the prizes list, or builds a Transaction with
 * gamiTransaction from the response plus fields of the request that started the call. The handlers
 * write with LiveData value assignment, which must run on the main thread, so the chains these
 * observers subscribe to have to deliver results there. Each observer writes exactly one success
 * LiveData and one error LiveData.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiExchangeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetCollectionResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetShopResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiOpenBoxResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiPrizeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiRedeemResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver

/*
 * The observer factories GamiLuckyBoxViewModel subscribes with: each one publishes its result to
 * the view model's matching LiveData. Payment and exchange failures go to their own error
 * LiveData; every other failure goes to liveDataError.
 */

fun exchangeObserver(viewModel: GamiLuckyBoxViewModel, request: GamiExchangeRequest) =
    object : ResponseObserver<BaseResponse>() {
        override fun success(value: BaseResponse) {
            // The BaseResponse body is never read; observers learn what was exchanged from the
            // request captured when this observer was built.
            viewModel.liveDataExchange.value = request
        }

        override fun error(error: BaseException) {
            // Exchange failures go to liveDataExchangeError rather than liveDataError, so the view
            // can handle a failed exchange apart from a failed load.
            viewModel.liveDataExchangeError.value = error
        }
    }

fun collectionObserver(viewModel: GamiLuckyBoxViewModel) =
    object : ResponseObserver<GamiGetCollectionResponse>() {
        override fun success(value: GamiGetCollectionResponse) {
            viewModel.liveDataCollection.value = value
        }

        override fun error(error: BaseException) {
            viewModel.liveDataError.value = error
        }
    }

fun shopObserver(viewModel: GamiLuckyBoxViewModel) =
    object : ResponseObserver<GamiGetShopResponse>() {
        override fun success(value: GamiGetShopResponse) {
            viewModel.liveDataShop.value = value
        }

        override fun error(error: BaseException) {
            viewModel.liveDataError.value = error
        }
    }

fun prizeObserver(viewModel: GamiLuckyBoxViewModel) =
    object : ResponseObserver<GamiPrizeResponse>() {
        override fun success(value: GamiPrizeResponse) {
            // Only the prizes list is published; the rest of GamiPrizeResponse is dropped.
            viewModel.liveDataPrize.value = value.prizes
        }

        override fun error(error: BaseException) {
            viewModel.liveDataError.value = error
        }
    }

fun openBoxObserver(viewModel: GamiLuckyBoxViewModel) =
    object : ResponseObserver<GamiOpenBoxResponse>() {
        override fun success(value: GamiOpenBoxResponse) {
            // toMutableList copies prizes into a new list, so observers can change it without
            // touching the response object.
            viewModel.liveDataOpenBox.value = value.prizes.toMutableList()
        }

        override fun error(error: BaseException) {
            viewModel.liveDataError.value = error
        }
    }

fun tradeCollectionObserver(viewModel: GamiLuckyBoxViewModel) =
    object : ResponseObserver<GamiOpenBoxResponse>() {
        override fun success(value: GamiOpenBoxResponse) {
            // Same response type as openBoxObserver, but the prizes land in
            // liveDataOpenCollection, which is how the view tells a collection trade from a box
            // opening.
            viewModel.liveDataOpenCollection.value = value.prizes.toMutableList()
        }

        override fun error(error: BaseException) {
            viewModel.liveDataError.value = error
        }
    }

fun redeemPrizeObserver(viewModel: GamiLuckyBoxViewModel) =
    object : ResponseObserver<GamiRedeemResponse>() {
        override fun success(value: GamiRedeemResponse) {
            viewModel.liveDataRedeem.value = value
        }

        override fun error(error: BaseException) {
            viewModel.liveDataError.value = error
        }
    }

/**
 * The payment info becomes the Transaction the confirm screen shows; the box type, price and amount
 * ride along so the OTP step can send them back with the confirm request.
 */
fun paymentInfoObserver(request: GamiPaymentInfoRequest, viewModel: GamiLuckyBoxViewModel) =
    object : ResponseObserver<GamiGetPaymentInfoResponse>() {
        override fun success(value: GamiGetPaymentInfoResponse) {
            // type, price and amount come from the captured request, not from the response, and
            // are attached unchanged.
            viewModel.liveDataPaymentInfo.value = gamiTransaction(value, request.type, request.price, request.amount)
        }

        override fun error(error: BaseException) {
            viewModel.liveDataPaymentError.value = error
        }
    }

fun paymentConfirmObserver(request: GamiPaymentConfirmRequest, viewModel: GamiLuckyBoxViewModel) =
    object : ResponseObserver<GamiGetPaymentInfoResponse>() {
        override fun success(value: GamiGetPaymentInfoResponse) {
            // Confirm reuses the payment-info response type and the same mapping; only the success
            // LiveData differs, while failures share liveDataPaymentError with the info step.
            viewModel.liveDataPaymentConfirm.value = gamiTransaction(value, request.type, request.price, request.amount)
        }

        override fun error(error: BaseException) {
            viewModel.liveDataPaymentError.value = error
        }
    }

/**
 * Builds a new Transaction field by field; the response and the request values are only read,
 * never changed.
 */
private fun gamiTransaction(value: GamiGetPaymentInfoResponse, type: String?, price: Double?, amount: Int?): Transaction {
    val transaction = Transaction()
    transaction.transId = value.transId
    // requireOtp, expiredOtp and currency fall back to 0 when the response leaves them null, so a
    // null requireOtp becomes 0; the other response fields are copied as they are, nulls included.
    transaction.requireOtp = value.requireOtp ?: 0
    transaction.expiredOtp = value.expiredOtp ?: 0
    transaction.currency = value.currency ?: 0
    transaction.balance = value.balance
    transaction.transAmount = value.amount
    transaction.totalAmount = value.totalAmount
    transaction.serviceCode = value.serviceCode
    transaction.senderMsisdn = value.senderMsisdn
    // The typeGami, priceGami and amountGami fields take the request values verbatim, so a null
    // request value stays null.
    transaction.typeGami = type
    transaction.priceGami = price
    transaction.amountGami = amount
    return transaction
}
