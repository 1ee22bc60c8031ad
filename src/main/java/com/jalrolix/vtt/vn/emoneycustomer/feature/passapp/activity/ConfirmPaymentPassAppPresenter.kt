/*
 * Runs the two account-repository requests behind the payment confirmation screen: partner info
 * and payment info. Each is an RxJava Single that shows loading on subscribe and hides it after
 * terminating. Each request routes its result to its own success or failure callback on the view,
 * and its observer goes to startSubscription.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PartnerInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoPassAppRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PartnerInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PassAppResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class ConfirmPaymentPassAppPresenter(view: ConfirmPaymentPassAppContract.View) :
    ConfirmPaymentPassAppContract.Presenter(view) {

    /**
     * Fetched once from the shared RepositoryHolder when the presenter is created.
     */
    private val accountRepository = RepositoryHolder.instance.provideAccountRepository()

    override fun getPartnerLink(request: PartnerInfoRequest) {
        val single = accountRepository.getPartnerInfo(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }.doAfterTerminate {
                view?.hideLoading()
            }

        val observer = object : ResponseObserver<PartnerInfoResponse>() {
            override fun success(value: PartnerInfoResponse) {
                view?.getPartnerSuccess(value)
            }

            override fun error(error: BaseException) {
                // ResponseObserver supplies a non-null error here, although the view callback also
                // accepts null.
                view?.getDataPartnerFail(error)
            }
        }
        single.subscribeWith(observer)
        // Passing observer after subscribeWith works the same as the chained form in
        // getPaymentInfo, because subscribeWith returns its argument.
        startSubscription(observer)
    }

    /**
     * The PIN-checked payment info gives the transaction id the OTP step confirms.
     */
    override fun getPaymentInfo(request: PaymentInfoPassAppRequest) {
        // The value kept here is what subscribeWith returns, which is the anonymous
        // ResponseObserver itself, not a separate disposable.
        val observer = accountRepository.getPaymentInfoPassApp(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }.doAfterTerminate {
                view?.hideLoading()
            }
            .subscribeWith(object : ResponseObserver<PassAppResponse>() {
                override fun success(value: PassAppResponse) {
                    view?.getPaymentInfoSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.getPaymentInfoFail(error)
                }
            })
        startSubscription(observer)
    }
}
