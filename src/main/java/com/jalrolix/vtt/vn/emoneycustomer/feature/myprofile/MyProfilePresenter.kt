/*
 * Runs the profile screen's two network calls through the account repository and routes each
 * result to the view. Each call is wrapped the same way. The transformer is composed in, the
 * view's loading indicator is shown on subscribe and hidden after the call ends, and a
 * ResponseObserver splits the result into a success callback and an error callback. The
 * subscription is then handed to startSubscription. Every view call goes through view?., so
 * results that arrive while view is null are dropped.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.UserDetailProfile
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import okhttp3.MultipartBody

class MyProfilePresenter(view: MyProfileContract.View) :
    MyProfileContract.Presenter(view) {

    /**
     * Fetched from RepositoryHolder once, when the presenter is constructed.
     */
    private val accountRepository = RepositoryHolder.provideAccountRepository()


    override fun getDetailProfile(msisdn: String) {
        // hideLoading runs after success or error, but in RxJava doAfterTerminate is skipped if
        // the subscription is disposed before it finishes.
        startSubscription(
            accountRepository.getUserDetailProfile(msisdn)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<UserDetailProfile>() {
                    override fun success(value: UserDetailProfile) {
                        view?.getDetailProfileSuccess(value)
                    }

                    override fun error(error: BaseException) {
                        view?.getDataError(error)
                    }
                })
        )
    }

    /**
     * Only urlAvatar and msisdn go to the repository; avatar is kept in the closure and returned
     * to the view on success.
     */
    override fun updateAvatar(urlAvatar: MultipartBody.Part, avatar: String, msisdn: String) {
        startSubscription(
            accountRepository.uploadAvatar(urlAvatar, msisdn)
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribeWith(object : ResponseObserver<BaseResponse>() {
                    // Passes the caller's avatar string through unchanged, so the view can use it
                    // together with the response.
                    override fun success(value: BaseResponse) {
                        view?.putAvatar(value, avatar)
                    }

                    override fun error(error: BaseException) {
                        view?.getDataError(error)
                    }
                })
        )
    }
}
