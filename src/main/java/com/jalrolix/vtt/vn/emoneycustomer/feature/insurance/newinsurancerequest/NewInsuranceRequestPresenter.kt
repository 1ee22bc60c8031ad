/*
 * Sends a new insurance request through the account repository and reports the outcome to the
 * view. The Single is composed with the shared transformer, has loading hooks added around it, and
 * is subscribed with a ResponseObserver that routes success or failure to the view. The resulting
 * subscription is passed to startSubscription from BasePresenter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NewInsuranceRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewInsuranceRequestResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class NewInsuranceRequestPresenter(view: NewInsuranceRequestContract.View) :
    NewInsuranceRequestContract.Presenter(view) {
    private val accountRepository = RepositoryHolder.provideAccountRepository()

    override fun insuranceRequest(body: NewInsuranceRequest) {
        startSubscription(
            accountRepository.requestNewInsurance(body)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe {
                    // The loading dialog appears as soon as the request is subscribed to.
                    view?.showLoading()
                }
                .doAfterTerminate {
                    // Runs after both success and error, so the loading dialog is hidden whichever
                    // callback fires.
                    view?.hideLoading()
                }.subscribeWith(
                    object :
                        ResponseObserver<NewInsuranceRequestResponse>() {
                        override fun success(value: NewInsuranceRequestResponse) {
                            // The view is reached with a null-safe call, so results are dropped
                            // when no view is attached.
                            view?.insuranceRequestSuccess(value)
                        }

                        override fun error(error: BaseException) {
                            view?.onActionError(error)
                        }
                    }
                )
        )
    }
}
