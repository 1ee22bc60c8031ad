/*
 * Fetches the insurance list from the account repository and passes the outcome to the view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InsurancesResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class YourInsurancePresenter(view: YourInsuranceContract.View) : YourInsuranceContract.Presenter(view){
    private var accountRepository = RepositoryHolder.provideAccountRepository()

    override fun getListInsurances() {
        // showLoading runs on subscribe and hideLoading after success or error; when view is null,
        // these calls are skipped.
        var observer = accountRepository
            .getInsurances()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }

            .subscribeWith(object : ResponseObserver<InsurancesResponse>() {
                // Passes the raw response on unchanged; the view checks its status and code.
                override fun success(value: InsurancesResponse) {
                    view?.insurancesSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

            })
        // Hands the subscription to the base presenter through startSubscription rather than
        // dropping it.
        startSubscription(observer)
    }
}
