/*
 * Defines the splash screen's view/presenter contract. The view receives home success, errors and
 * support data. The presenter offers the stored language, the login check and two network requests
 * whose results come back through the view callbacks.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.splash

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SupportResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

interface SplashContract {

    interface View : BaseView {
        fun onGetHomeSuccess()
        fun onActionError(error: BaseException)
        fun getSupportSuccess(value: SupportResponse)
    }

    abstract class Presenter(view: SplashContract.View) : BasePresenter<View>(view) {
        abstract fun getDeviceLanguage(): String?
        abstract fun isUserAvailable(): Boolean
        abstract fun getHomeInfo()
        abstract fun getSupportInformation()
    }
}
