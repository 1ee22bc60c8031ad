/*
 * Defines the presenter and view pair for the insurance list: the presenter fetches insurances,
 * and the view receives either the response or a BaseException.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InsurancesResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class YourInsuranceContract {
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getListInsurances()
    }

    interface View : BaseView {
        fun insurancesSuccess(result: InsurancesResponse)
        fun onActionError(error: BaseException)
    }
}
