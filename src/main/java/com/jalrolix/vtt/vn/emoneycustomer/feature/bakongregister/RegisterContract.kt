/*
 * Pairs the registration screen's callbacks with its presenter. The screen passes a link request
 * to bakongRegister, and the presenter answers on the view with either the response or a
 * BaseException.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterLinkAccBakongRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class RegisterContract {
    interface View : BaseView {
        /**
         * Receives every returned response whatever its status; the view inspects status itself.
         */
        fun getDataSuccess(response: BaseResponse)
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) :
        BasePresenter<View>(view){
        abstract fun bakongRegister(request: RegisterLinkAccBakongRequest)
        }
}
