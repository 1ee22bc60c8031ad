/*
 * Loads insurance details for a partner id and referral code and hands the result to the view. The
 * request goes through ioToMainSingleTransformer and is registered with startSubscription. The
 * view's loading indicator is shown on subscribe and hidden once a result or error has been
 * delivered. Each outcome also logs a fixed analytics event. Every view call is skipped when view
 * is null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.detailinsurance

import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DetailInsuranceRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DetailInsuranceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class InsuranceDetailPresenter(view: InsuranceDetailContract.View) : InsuranceDetailContract.Presenter(view) {
    /**
     * Obtained once from RepositoryHolder when the presenter is constructed and reused for every
     * call.
     */
    private val accountRepository : ApiRepository = RepositoryHolder.provideAccountRepository()

    override fun getDetailInsurances(partnerId: Int, referralCode: String) {
        startSubscription(
            accountRepository.getDetailInsurance(DetailInsuranceRequest(partnerId, referralCode))
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<DetailInsuranceResponse>() {
                    override fun error(error: BaseException) {
                        // Logged before the view check, so the event is recorded even when the
                        // view is already null.
                        AnalyticsTracker.logEvent("Insurance_fail")
                        view?.onActionError(error)
                    }

                    override fun success(value: DetailInsuranceResponse) {
                        AnalyticsTracker.logEvent("Insurance_success")
                        view?.insurancesSuccess(value)
                    }

                })
        )
    }

}
