/*
 * Runs the network actions of an exchange detail screen and reports each outcome to the view. Each
 * action builds one RxJava Single from a repository call, composes it with
 * ioToMainSingleTransformer, wraps it with showLoading and hideLoading, and hands the subscribed
 * ResponseObserver to startSubscription. Each action sends success and failure to its own view
 * callbacks through the nullable view, so a result is dropped when no view is attached.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.AutoRenewRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneExchangeServiceInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class ExchangeDetailPresenter(view: ExchangeDataDetailContract.View) :
    ExchangeDataDetailContract.Presenter(view) {

    /**
     * Created on first access, so the holder is only asked for this repository when an action or
     * getUserInfo first needs it.
     */
    val repository: AccountRepository by lazy {
        RepositoryHolder.instance.provideAuthenticationRepository()
    }

    /**
     * Holds the ApiRepository, fetched when the presenter is constructed; only
     * getDataRedeemVoucher reads it.
     */
    private val accountRepository: ApiRepository = RepositoryHolder.instance.provideApiRepository()

    override fun confirm(request: CommonConfirmRequest) {
        // doAfterTerminate runs after the observer's callback, so the view receives
        // onConfirmSuccess or onTransactionFail before hideLoading. Confirmation failures go to
        // onTransactionFail, not the onRequestError used by getInfo and setAutoRenewExchange.
        startSubscription(repository.confirmMetfoneExchange(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<MetfoneExchangeServiceInfoResponse>() {
                override fun error(error: BaseException) {
                    view?.onTransactionFail(error)
                }

                override fun success(value: MetfoneExchangeServiceInfoResponse) {
                    view?.onConfirmSuccess(response = value)
                }
            }))
    }
    /**
     * The currency is not sent with the request; it is passed unchanged to getDataVoucherSuccess
     * alongside the response.
     */
    override fun getDataRedeemVoucher(voucherRedeemRequest: VoucherRedeemRequest, currency: String?) {
        startSubscription(accountRepository.redeemVoucher(voucherRedeemRequest)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<GroupVoucherResponse>() {
                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

                override fun success(value: GroupVoucherResponse) {
                    view?.getDataVoucherSuccess(value, currency)
                }
            }))
    }

    override fun getInfo(request: MetfoneExchangeServiceInfoRequest) {
        startSubscription(repository.getMetfoneExchangeServiceInfo(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<MetfoneExchangeServiceInfoResponse>() {
                override fun error(error: BaseException) {
                    view?.onRequestError(error)
                }

                override fun success(value: MetfoneExchangeServiceInfoResponse) {
                    // The request's paymentType is copied onto the response so the view gets it
                    // with the service info, while the voucher comes from the request as a
                    // separate argument.
                    value.paymentType = request.paymentType
                    view?.onGetInfoSuccess(
                        response = value,
                        voucher = request.voucher,
                    )
                }
            }))
    }

    /**
     * Synchronous read with no loading state; the first call also creates the lazy repository.
     */
    override fun getUserInfo(): UserInfo {
        return repository.userInfo
    }

    /**
     * Failures share onRequestError with getInfo; success passes the response unchanged to
     * onSetAutoRenewSuccess.
     */
    override fun setAutoRenewExchange(request: AutoRenewRequest) {
        startSubscription(repository.autoRenew(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<MetfoneExchangeServiceInfoResponse>() {
                override fun error(error: BaseException) {
                    view?.onRequestError(error)
                }

                override fun success(value: MetfoneExchangeServiceInfoResponse) {
                    view?.onSetAutoRenewSuccess(value)
                }
            }))
    }

}
