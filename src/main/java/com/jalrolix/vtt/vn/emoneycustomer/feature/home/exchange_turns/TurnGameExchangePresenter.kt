/*
 * Runs the game-turn exchange against AccountRepository in three calls: getPackages lists the
 * packages, getExchangeTurnPaymentInfo prices the chosen package with the PIN, and
 * confirmExchangeTurn completes it with a request the view builds. Each call runs off the main
 * thread, reports back on it through a ResponseObserver, and is registered with startSubscription.
 * The two later steps turn their response into an EXCHANGE_TURN Transaction for the view, and each
 * step has its own error callback.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeTurnConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeTurnInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeTurnConfirmResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeTurnInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ExchangeTurnPackageResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PackageTurn
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

/**
 * Exchange money for game turns: the package list, then the payment info for the chosen package
 * (PIN, receiver), then the confirmation with the transaction id and OTP. Info and confirm give
 * the view a Transaction for the confirm and success steps.
 */
class TurnGameExchangePresenter(view: TurnGameExchangeContract.View) :
    TurnGameExchangeContract.Presenter(view) {

    /**
     * Read once at construction; the same repository serves the user info and all three calls.
     */
    private val authenticationRepository: AccountRepository = RepositoryHolder.provideAuthenticationRepository()

    /**
     * The logged-in phone number, the default receiver of the turns.
     */
    fun getCurrentPhone(): String = authenticationRepository.getUserInfo().msisdn

    /**
     * Loading is shown on subscribe and hidden after success or error alike, since
     * doAfterTerminate runs on both.
     */
    override fun getPackages() {
        startSubscription(authenticationRepository.getExchangeTurnPackages()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<ExchangeTurnPackageResponse>() {
                override fun success(value: ExchangeTurnPackageResponse) {
                    view?.onGetPackagesSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onError(error)
                }
            }))
    }

    override fun getExchangeTurnPaymentInfo(packageTurn: PackageTurn, pin: String, receiverPhone: String) {
        // Code, amount and currency come from the chosen package, the amount sent as its toString
        // text; the entered phone goes as senderMsisdn.
        val request = ExchangeTurnInfoRequest(
            paymentCode = packageTurn.packageCode,
            amount = packageTurn.amount.toString(),
            currency = packageTurn.currency,
            pin = pin,
            senderMsisdn = receiverPhone
        )
        // This chain has no doOnSubscribe, so it shows no loading itself; it only hides loading
        // when the call ends.
        startSubscription(authenticationRepository.getExchangeTurnInfo(request)
            .compose(ioToMainSingleTransformer())
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<ExchangeTurnInfoResponse>() {
                override fun success(value: ExchangeTurnInfoResponse) {
                    val transaction = Transaction()
                    transaction.transId = value.transId
                    transaction.transType = "EXCHANGE_TURN"
                    // Absent OTP flag, OTP expiry and currency become 0, so these Transaction
                    // fields always get a number; balance and amounts pass through as they come.
                    transaction.requireOtp = value.requireOtp ?: 0
                    transaction.expiredOtp = value.expiredOtp ?: 0
                    transaction.currency = value.currency ?: 0
                    transaction.balance = value.balance
                    transaction.transAmount = value.amount
                    transaction.transFee = value.fee
                    transaction.totalAmount = value.totalAmount
                    // serviceCode and paymentCode prefer the response and fall back to the
                    // request's; the receiver falls back to the phone the user entered, so the
                    // confirm screen has one even when the server omits it.
                    transaction.serviceCode = value.serviceCode ?: request.serviceCode
                    transaction.paymentCode = value.paymentCode ?: request.paymentCode
                    transaction.senderMsisdn = value.senderMsisdn
                    transaction.receiverMsisdn = value.receiverMsisdn ?: receiverPhone
                    view?.onExchangeTurnInfoSuccess(transaction)
                }

                override fun error(error: BaseException) {
                    view?.onExchangeInfoError(error)
                }
            }))
    }

    override fun confirmExchangeTurn(exchangeTurnConfirmRequest: ExchangeTurnConfirmRequest) {
        startSubscription(authenticationRepository.confirmExchangeTurn(exchangeTurnConfirmRequest)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<ExchangeTurnConfirmResponse>() {
                override fun success(value: ExchangeTurnConfirmResponse) {
                    // The confirm Transaction carries no OTP fields and no receiver but adds the
                    // discount, for the success step.
                    val transaction = Transaction()
                    transaction.transId = value.transId
                    transaction.transType = "EXCHANGE_TURN"
                    transaction.currency = value.currency ?: 0
                    transaction.balance = value.balance
                    transaction.transAmount = value.amount
                    transaction.transFee = value.fee
                    transaction.totalAmount = value.totalAmount
                    transaction.paymentCode = value.paymentCode
                    transaction.senderMsisdn = value.senderMsisdn
                    transaction.discount = value.discount
                    view?.onExchangeTurnConfirmSuccess(transaction)
                }

                override fun error(error: BaseException) {
                    view?.onExchangeConfirmError(error)
                }
            }))
    }
}
