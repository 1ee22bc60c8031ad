/*
 * Sets up the contract between the account-upgrade screen and its presenter. The presenter takes
 * form data or a Context, does the work, and reports back only through the View callbacks. The
 * nation list, the job list and the upgrade request each report through their own View method, and
 * all their failing paths share onActionError.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount

import android.content.Context
import android.widget.ArrayAdapter

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BasePresenter
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView

class UpgradeAccountContract {

    interface View : BaseView {

        fun onActionError(error: BaseException)
        fun upgradeSuccess(response: BaseResponse)

        fun onSetupSpinnerNationDone(adapter: ArrayAdapter<String>)

        fun onSetupSpinnerJobDone(adapter: ArrayAdapter<String>)

        fun onSetupSpinnerFailed()

    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {

        abstract fun upgradeInfo(
            fullName: String,
            dateOfBirth: String,
            gender: Int,
            idNumber: String,
            idType: Int,
            nat: String,
            address: String,
            job: String,
            referenceNumber: String,
            pin: String
        )

        abstract fun getListNation(context: Context)

        /**
         * A null or empty list still produces an adapter that holds only the hint entry.
         */
        abstract fun setUpSpinnerAdapter(context: Context, list: ArrayList<String>?)
    }
}
