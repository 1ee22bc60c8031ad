/*
 * Fetches the user's avatar and unread notifications for the main screen and passes the outcome to
 * the view. Both methods build the same chain. A repository Single is composed with
 * ioToMainSingleTransformer, shows loading when subscribed and hides it when it ends. A
 * ResponseObserver then routes the value or a BaseException to the view, and the resulting
 * subscription is handed to startSubscription from BasePresenter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.main

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.UnreadNotificationResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.AvatarResponse
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class MainPresenter(view: MainContract.View) : MainContract.Presenter(view) {

    /**
     * Created on the first getUnreadNotifications call, while the account repository below is
     * obtained when the presenter is built.
     */
    private val repository: AppRepository by lazy { AppRepository() }
    private val accountRepository = RepositoryHolder.provideAccountRepository()

    override fun getAvatarFile(msisdn: String) {
        accountRepository.getAvatar(
            msisdn
        )
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribeWith(object : ResponseObserver<AvatarResponse>() {
                override fun error(error: BaseException) {
                    view?.onActionError(error)
                }

                override fun success(value: AvatarResponse) {
                    view?.getAvatarUser(value)
                }
            })
            .apply {
                // Registers the subscription with the base presenter rather than keeping it here.
                startSubscription(this)
            }
    }

    override fun getUnreadNotifications() {
        repository.fetchUnreadNotifications()
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doAfterSuccess {
                view?.hideLoading()
            }
            .doAfterTerminate {
                view?.hideLoading()
            }
            .subscribeWith(object : ResponseObserver<UnreadNotificationResponse>() {
                override fun success(value: UnreadNotificationResponse) {
                    view?.onGetUnreadNotificationsSuccess(value)
                }

                override fun error(error: BaseException) {
                    view?.onGetNotificationError(error)
                }
            })
            .apply {
                startSubscription(this)
            }
    }
}
