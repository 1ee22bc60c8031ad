/*
 * Process-wide helper, built once per app through its SingletonHolder companion, that requests
 * biometric data from the account repository. The request runs through the shared
 * ioToMainSingleTransformer, and its Disposable is kept in a CompositeDisposable. A successful
 * response sets the repository's OTP-required flag before the observer only logs the result.
 * Errors are logged and leave the flag unchanged.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.login

import android.content.Context
import android.util.Log
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BiometricResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.SingletonHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class BiometricAuthenUtils private constructor(context: Context) {
    private val mCompositeDisposable = CompositeDisposable()
    private val authenticationRepository = RepositoryHolder.provideAuthenticationRepository()
    companion object : SingletonHolder<BiometricAuthenUtils, Context>(::BiometricAuthenUtils)

    private fun startSubscription(disposable: Disposable) {
        // Keeps the subscription so it can be disposed together with the other subscriptions in
        // this container.
        mCompositeDisposable.add(disposable)
    }


    fun biometricAuthentication()    {
        startSubscription(
            authenticationRepository.getBiometric()
                .doOnSuccess {
                    // Placed before the transformer, so the flag is set as soon as the source
                    // succeeds and is never set when the request fails.
                    authenticationRepository.setOtpRequired(true)
                }
                .compose(ioToMainSingleTransformer())
                .doOnSubscribe { }
                .doAfterTerminate { }
                .subscribeWith(object : ResponseObserver<BiometricResponse>() {
                    // The response is only logged and is not returned to any caller.
                    override fun success(value: BiometricResponse) {
                        Log.e("DevUser", "success: ${value.toString()}")
                    }

                    override fun error(error: BaseException) {
                        Log.e("DevUser", "error: ",error )
                    }

                })
        )
    }


}
