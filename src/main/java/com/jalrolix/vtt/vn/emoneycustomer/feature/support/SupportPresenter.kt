/*
 * Fetches support information for the view, passing whether the user is logged in, and routes the
 * outcome to the view's success or error callback.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder as RepositoryModule
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.SingleObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applySingleSchedulers

class SupportPresenter(view: SupportContract.View) : SupportContract.Presenter(view) {

  private val authenticationRepository: AccountRepository = RepositoryModule.provideAuthenticationRepository()
  private val userRepository: AppRepository = RepositoryModule.provideUserRepository()

  override fun getSupportInformation() {
    // Loading is shown on subscribe and hidden after the Single terminates, whether it succeeds or
    // fails. view is read with ?. so each callback is skipped when no view is present. The
    // resulting subscription is handed to startSubscription.
    userRepository.getSupportInformation(authenticationRepository.isUserLoggedIn())
      .compose(applySingleSchedulers())
      .doOnSubscribe { view?.showLoading() }
      .doAfterTerminate { view?.hideLoading() }
      .subscribeWith(object : SingleObserver<SupportResponse>() {
        override fun error(error: BaseException) {
          view?.onActionError(error)
        }

        override fun success(value: SupportResponse) {
          view?.getSupportSuccess(value)

        }

      }).let { startSubscription(it) }
  }
}
