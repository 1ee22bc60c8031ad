/*
 * Implements the splash presenter over two repositories taken from RepositoryHolder. The language
 * and login lookups pass straight through and return at once. The home and support requests run as
 * RxJava singles shifted from IO to the main thread and report back to the view. Because the view
 * is reached through a safe call, results that arrive while it is null are ignored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.splash

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder as RepositoryModule
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class SplashPresenter(view: SplashContract.View) : SplashContract.Presenter(view) {
    
    private val authenticationRepository: AccountRepository = RepositoryModule.provideAuthenticationRepository()
    private val userRepository: AppRepository = RepositoryModule.provideUserRepository()

    override fun getDeviceLanguage(): String? {
        return authenticationRepository.getDeviceLanguage()
    }

    override fun isUserAvailable(): Boolean {
        return authenticationRepository.isUserLoggedIn()
    }

    /**
     * Login state is read at call time and passed to the repository. Success makes the view start
     * its 60-second timer, and any error goes to onActionError.
     */
    override fun getHomeInfo() {
        val subscriber = object : ResponseObserver<HomeResponse>() {
            override fun success(response: HomeResponse) {
                view?.onGetHomeSuccess()
            }

            override fun error(error: BaseException) {
                view?.onActionError(error)
            }
        }
        userRepository.getHomeInfo(isUserAvailable())
                .compose(ioToMainSingleTransformer())
                .subscribeWith(subscriber)
        // subscribeWith returns the same observer it was given, so the object registered here is
        // the live subscription.
        startSubscription(subscriber)
    }

    override fun getSupportInformation() {
        val subscriber = object : ResponseObserver<SupportResponse>() {
            override fun success(value: SupportResponse) {
                view?.getSupportSuccess(value)
            }
            override fun error(error: BaseException) {
                view?.onActionError(error)
            }
        }
        // Built the same way as getHomeInfo. Its errors take the same onActionError route, so on
        // the splash screen a failure from either request leads to login.
        userRepository.getSupportInformation(authenticationRepository.isUserLoggedIn())
            .compose(ioToMainSingleTransformer())
            .subscribeWith(subscriber)
        startSubscription(subscriber)
    }

}
