package com.jalrolix.vtt.vn.emoneycustomer.feature.login

import android.content.Context
import android.util.Log
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BiometricResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.rx2.observer.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.SingletonHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import h.a.v.a
import h.a.v.b

/**
 * The constructor is private, so instances come only from the companion SingletonHolder; context
 * is not kept as a field.
 */
class BiometricAuthenUtils private constructor(context: Context) {
    private val mCompositeDisposable = a()
    private val authenticationRepository = RepositoryHolder.provideAuthenticationRepository()
    companion object : SingletonHolder<BiometricAuthenUtils, Context>(::BiometricAuthenUtils)

    private fun startSubscription(disposable: b) {
        mCompositeDisposable.b(disposable)
    }


    /**
     * Each call adds one more subscription to mCompositeDisposable.
     */
    fun biometricAuthentication()    {
        startSubscription(
            authenticationRepository.getBiometric()
                .j {
                    authenticationRepository.setOtpRequired(true)
                }
                .b(ioToMainSingleTransformer())
                .i { }
                .g { }
                .w(object : ResponseObserver<BiometricResponse>() {
                    // Results are only logged; the caller gets neither value nor error back.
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
