/*
 * Pairs the insurance detail screen with its presenter: the presenter gets the view in its
 * constructor, and getDetailInsurances looks up a contract by partner id and referral code. The
 * result returns through insurancesSuccess or onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.detailinsurance

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DetailInsuranceResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class InsuranceDetailContract {
    interface View : BaseView {
        fun insurancesSuccess(result: DetailInsuranceResponse)
        fun onActionError(error: BaseException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun getDetailInsurances(partnerId: Int, referralCode: String)
    }
}
