/*
 * Loads feedback data from the account repository off the main thread and hands it to the view on
 * the main thread. A loading dialog is shown for the duration of the request. Results and errors
 * reach the view through the contract callbacks, and each call is skipped while the view reference
 * is null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedBackResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class FeedBackPresenter(view: FeedbackContract.View) : FeedbackContract.Presenter(view) {
    private val authenticationRepository = RepositoryHolder.instance.provideAccountRepository()

    override fun getListFeedBack() {
        // doOnSubscribe shows the loader when the request starts. doAfterTerminate hides it after
        // success and after error alike, so the loader never stays up once the request ends.
        this.startSubscription(
                authenticationRepository.getFeedBack()
                        .compose(ioToMainSingleTransformer())
                        .doOnSubscribe { view?.showLoading() }
                        .doAfterTerminate { view?.hideLoading() }
                        .subscribeWith(object : ResponseObserver<FeedBackResponse>() {
                            override fun success(value: FeedBackResponse) {
                                view?.listFeedbackSuccess(value)
                            }

                            override fun error(error: BaseException) {
                                view?.onActionError(error)
                            }
                        })
        )
    }
}
