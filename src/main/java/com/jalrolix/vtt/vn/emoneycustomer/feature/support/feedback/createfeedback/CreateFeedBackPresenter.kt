/*
 * Sends one feedback request through the account repository as a Single with applySingleSchedulers
 * applied. The view's loading dialog is shown on subscribe and hidden after termination. The
 * outcome goes to exactly one of two view callbacks, postFeedBackSuccess or onActionError, and
 * each call is skipped when view is null. The subscription is passed to startSubscription from the
 * base presenter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CreateFeedBackRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder as RepositoryModule
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository as AuthenticationRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class CreateFeedBackPresenter(view: CreateFeedbackContract.View) : CreateFeedbackContract.Presenter(view) {
    private val authenticationRepository: AuthenticationRepository =
            RepositoryModule.provideAccountRepository()
    override fun postFeedBack(request: CreateFeedBackRequest) {
        startSubscription(
                authenticationRepository.createNewFeedBack(request)
                        .compose(applySingleSchedulers())
                        .doOnSubscribe { view?.showLoading() }
                        .doAfterTerminate { view?.hideLoading() }
                        .subscribeWith(object : ResponseObserver<BaseResponse>() {
                            override fun success(value: BaseResponse) {
                                view?.postFeedBackSuccess(value)
                            }

                            override fun error(error: BaseException) {
                                view?.onActionError(error)
                            }
                        })
        )
    }

}
