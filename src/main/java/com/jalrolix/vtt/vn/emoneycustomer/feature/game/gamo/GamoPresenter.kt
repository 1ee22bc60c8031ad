/*
 * Runs three Gamo requests (provider list, payment info and payment confirmation), each as a
 * repository call forwarded to the view. Every call shows the view's loading indicator while the
 * request runs and hides it when the request ends. The response goes to the view's matching
 * success callback, and a BaseException goes to onError. Each resulting subscription is passed to
 * startSubscription. A failed confirmation also logs an analytics event.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo

import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamoPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoProviderResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class GamoPresenter(view: GamoContract.View) : GamoContract.Presenter(view) {

    /**
     * Lazy, so RepositoryHolder is asked for the repository only when the first request runs, not
     * when the presenter is constructed.
     */
    val repository: AccountRepository by lazy {
        RepositoryHolder.provideAuthenticationRepository()
    }

    override fun getGamoInfo() {
        // doOnSubscribe shows loading when subscribeWith subscribes. doAfterTerminate hides it
        // after the observer's success or error callback has returned, so the indicator is cleared
        // on both outcomes.
        val subscription = repository.getGamoProviders()
            .compose(ioToMainSingleTransformer())
            .doAfterTerminate { view?.hideLoading() }
            .doOnSubscribe { view?.showLoading() }
            .subscribeWith(object : ResponseObserver<GamoProviderResponse>() {
                override fun success(result: GamoProviderResponse) {
                    // view is nullable, so a result that arrives while it is null is dropped.
                    view?.onGetGameInfoSuccess(result)
                }

                override fun error(cause: BaseException) {
                    view?.onError(cause)
                }
            })
        startSubscription(subscription)
    }

    override fun getPaymentInfo(request: GamoPaymentInfoRequest) {
        // Same chain as getGamoInfo, with the request passed to the repository unchanged.
        val subscription = repository.getGamoPaymentInfo(request)
            .compose(ioToMainSingleTransformer())
            .doAfterTerminate { view?.hideLoading() }
            .doOnSubscribe { view?.showLoading() }
            .subscribeWith(object : ResponseObserver<GamoPaymentInfoResponse>() {
                override fun success(result: GamoPaymentInfoResponse) {
                    view?.onGetPaymentInfoSuccess(result)
                }

                override fun error(cause: BaseException) {
                    view?.onError(cause)
                }
            })
        startSubscription(subscription)
    }

    override fun confirmPayment(request: CommonConfirmRequest) {
        val subscription = repository.getGamoPayment(request)
            .compose(ioToMainSingleTransformer())
            .doAfterTerminate { view?.hideLoading() }
            .doOnSubscribe { view?.showLoading() }
            .subscribeWith(object : ResponseObserver<GamoPaymentResponse>() {
                override fun success(result: GamoPaymentResponse) {
                    view?.onConfirmPaymentSuccess(result)
                }

                override fun error(cause: BaseException) {
                    // Only a failed confirmation logs this event, and it is logged before the view
                    // receives the error.
                    AnalyticsTracker.logEvent("Buyding_game_card_fail")
                    view?.onError(cause)
                }
            })
        startSubscription(subscription)
    }

}
