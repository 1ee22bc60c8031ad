/*
 * Fetches the price of a PIN-code card and tops up a scratch card, and reports each result to the
 * view. Both calls follow the same path: request, then ioToMainSingleTransformer, then show
 * loading on subscribe and hide it after the single ends, whether it succeeded or failed, then a
 * ResponseObserver that calls the view. Each Disposable is passed to startSubscription.
 * pinCodeInfo combines the server's answer with the signed-in user's name and number into a
 * "PINCODE" Transaction and gives the view both the Transaction and the raw response.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TopUpScratchCardRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PincodeInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TopUpScratchCardResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class PinCodePresenter(view: PinCodeContract.View) : PinCodeContract.Presenter(view) {

    /**
     * Both repositories are read from RepositoryHolder once, when the presenter is constructed.
     */
    private val apiRepository = RepositoryHolder.apiRepository
    private val accountRepository = RepositoryHolder.accountRepository

    /**
     * The server prices the card of the chosen network; the answer is confirmed in ConfirmPresenter
     * (pincode), which brings back its serial and code.
     */
    override fun pinCodeInfo(network: String, money: String, pinCode: String, currency: Int) {
        val disposable = apiRepository.getPincodeInfo(network, money, pinCode, currency)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<PincodeInfoResponse>() {
                override fun success(value: PincodeInfoResponse) {
                    // userInfo is read when the answer arrives, not when the request is sent, so
                    // the sender fields show the account as it is at that moment.
                    val userInfo = accountRepository.userInfo
                    val transaction = Transaction().apply {
                        // Except for transType and the two sender fields, every value is copied
                        // unchanged from the response; no receiver number is set for a PIN-code
                        // purchase.
                        transType = "PINCODE"
                        transId = value.transId
                        requireOtp = value.requireOtp
                        expiredOtp = value.expiredOtp
                        // `this.` is required because the `currency` parameter shadows the
                        // Transaction property inside apply; a bare `currency = ...` would try to
                        // assign the read-only parameter and fail to compile.
                        this.currency = value.currency
                        balance = value.balance
                        fee = value.fee
                        transAmount = value.amount
                        discount = value.discount
                        totalAmount = value.totalAmount
                        serviceCode = value.serviceCode
                        commission = value.commission
                        warningMessage = value.warningMessage
                        senderName = userInfo.name
                        senderMsisdn = userInfo.msisdn
                    }
                    // The view gets the built Transaction together with the raw response, so
                    // fields not copied above can still be read.
                    view?.pinCodeInfoSuccess(transaction, value)
                }

                override fun error(error: BaseException) {
                    // Errors here go to the generic onActionError, while topUpScratchCard below
                    // reports failures through its own callback.
                    view?.onActionError(error)
                }
            })
        startSubscription(disposable)
    }

    override fun topUpScratchCard(userCardNumber: String, cardNumber: String) {
        // The two numbers are wrapped into TopUpScratchCardRequest in this order; no Transaction
        // is built, so the response goes to the view unchanged.
        val disposable = apiRepository.topUpScratchCard(TopUpScratchCardRequest(userCardNumber, cardNumber))
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<TopUpScratchCardResponse>() {
                override fun success(value: TopUpScratchCardResponse) {
                    view?.onTopUpScratchSuccess(value)
                }

                override fun error(error: BaseException) {
                    // Failures get a dedicated view callback, so the screen can handle a refused
                    // card differently from pinCodeInfo errors.
                    view?.onTopUpScratchFailed(error)
                }
            })
        startSubscription(disposable)
    }
}
