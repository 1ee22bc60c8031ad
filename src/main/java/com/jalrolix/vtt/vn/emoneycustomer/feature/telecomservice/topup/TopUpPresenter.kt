/*
 * Prices a mobile top-up and fetches vouchers for redemption, and passes each answer to the view.
 * Both methods run the request through ioToMainSingleTransformer, show loading on subscribe, hide
 * it after the single ends, and register the Disposable with startSubscription. topUpInfo turns
 * the server's answer into a "TOPUP" Transaction and adds the signed-in user's name and number as
 * the sender. Errors from both calls go to onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TopUpInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class TopUpPresenter(view: TopUpContract.View) : TopUpContract.Presenter(view) {

    private val apiRepository = RepositoryHolder.apiRepository
    private val accountRepository = RepositoryHolder.accountRepository

    /**
     * The activity passes the receiver, the amount, the PIN and the currency of the amount, in
     * that order; the server answers with the top-up to confirm (ConfirmPresenter.topUp).
     */
    override fun topUpInfo(phoneNumber: String?, serial: String, code: String, isIsdnAccount: Int, voucher: VoucherRequest?) {
        // A null phoneNumber is sent as an empty string; serial, code, isIsdnAccount and the
        // nullable voucher are passed on unchanged.
        val disposable = apiRepository.topUpToReceiver(phoneNumber ?: "", serial, code, isIsdnAccount, voucher)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<TopUpInfoResponse>() {
                override fun success(value: TopUpInfoResponse) {
                    val userInfo = accountRepository.userInfo
                    val transaction = Transaction().apply {
                        // Compared with the PIN-code Transaction, this one also copies
                        // receiverMsisdn and voucherAmount from the response, but not
                        // warningMessage.
                        transType = "TOPUP"
                        transId = value.transId
                        requireOtp = value.requireOtp
                        expiredOtp = value.expiredOtp
                        // No `this.` is needed here because this method has no parameter named
                        // currency.
                        currency = value.currency
                        balance = value.balance
                        receiverMsisdn = value.receiverMsisdn
                        fee = value.fee
                        transAmount = value.amount
                        discount = value.discount
                        totalAmount = value.totalAmount
                        serviceCode = value.serviceCode
                        commission = value.commission
                        voucherAmount = value.voucherAmount
                        // Sender fields come from the account as it is when the response arrives,
                        // not from the server answer.
                        senderName = userInfo.name
                        senderMsisdn = userInfo.msisdn
                    }
                    view?.onTopUpInfoSuccess(transaction, value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
        startSubscription(disposable)
    }

    /**
     * The message is not sent; it is handed back to the view with the vouchers.
     */
    override fun getDataRedeemVoucher(request: VoucherRedeemRequest, message: String) {
        // Only the request is sent; message waits in the closure until the response arrives.
        val disposable = apiRepository.redeemVoucher(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<GroupVoucherResponse>() {
                override fun success(value: GroupVoucherResponse) {
                    // The vouchers and the caller's message go to the view together, so the view
                    // does not need to store the message itself.
                    view?.getDataVoucherSuccess(value, message)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }
            })
        startSubscription(disposable)
    }
}
