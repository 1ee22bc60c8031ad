/*
 * Declares the two sides of the new-insurance-request screen. The presenter sends the request, and
 * the view receives either the server response or the error. Calls from the presenter to
 * showLoading and hideLoading on this View type must come from BaseView.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NewInsuranceRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewInsuranceRequestResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class NewInsuranceRequestContract {
    interface View : BaseView {
        fun insuranceRequestSuccess(value: NewInsuranceRequestResponse)
        fun onActionError(error: BaseException)
    }
    abstract class Presenter(view: View) :
        BasePresenter<View>(view) {
        /**
         * The response comes back through View.insuranceRequestSuccess or View.onActionError, not
         * as a return value.
         */
        abstract fun insuranceRequest(body: NewInsuranceRequest)
    }
}
