/*
 * Runs the upgrade screen: it loads nation names and submits the account upgrade through the
 * account repository as Single streams, and it builds the job spinner adapter locally. Each remote
 * call applies ioToMainSingleTransformer and subscribes a ResponseObserver whose success and error
 * methods pass results to the nullable view. That observer is then handed to startSubscription.
 * The job adapter is built at once, with no network call.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount

import android.content.Context
import android.widget.ArrayAdapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UpgradeGoldRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GetListNationResponse
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer

class UpgradeAccountPresenter(view: UpgradeAccountContract.View) :
    UpgradeAccountContract.Presenter(view) {

    /**
     * Obtained once when the presenter is created and shared by both remote calls.
     */
    private val accountRepository = RepositoryHolder.provideAccountRepository()

    override fun getListNation(context: Context) {
        val single = accountRepository.getListNations().compose(ioToMainSingleTransformer())

        val observer = object : ResponseObserver<GetListNationResponse>() {
            override fun success(value: GetListNationResponse) {
                val list = value.nationals
                val adapter = object :
                    ArrayAdapter<String>(context, R.layout.item_dropdown_selected, list) {}
                adapter.setDropDownViewResource(R.layout.item_id_type_dropdown)
                view?.onSetupSpinnerNationDone(adapter)
            }

            override fun error(error: BaseException) {
                view?.onSetupSpinnerFailed()
                view?.onActionError(error)
            }

        }
        single.subscribeWith(observer)
        startSubscription(observer)
    }

    override fun setUpSpinnerAdapter(context: Context, list: ArrayList<String>?) {
        val jobList = arrayListOf<String>()
        // Example: three jobs give a four-item list with a count of 3, so only the jobs are shown.
        // Null or empty input leaves only the hint, with a count of 0.
        if (list?.isEmpty() == false) {
            jobList.addAll(list)
        }
        jobList.add(context.getString(R.string.upgrade_gold_select_job))

        val arrayAdapter = object : ArrayAdapter<String>(
            context,
            R.layout.item_dropdown_selected, jobList
        ) {
            // the last item serves as the hint and is not listed
            override fun getCount(): Int {
                return super.getCount() - 1
            }
        }

        arrayAdapter.setDropDownViewResource(R.layout.item_id_type_dropdown)
        view?.onSetupSpinnerJobDone(arrayAdapter)
    }

    override fun upgradeInfo(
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
    ) {
        // The arguments follow the request's order, which puts idNumber and idType ahead of
        // gender, unlike this method's parameters. Keep this order when changing either one.
        val upgradeGoldRequest = UpgradeGoldRequest(
            fullName,
            dateOfBirth,
            idNumber,
            idType,
            gender,
            nat,
            address,
            job,
            referenceNumber,
            pin
        )
        val single = accountRepository.upgradeGold(upgradeGoldRequest)
            .compose(ioToMainSingleTransformer())
        val observer = object : ResponseObserver<BaseResponse>() {
            override fun success(value: BaseResponse) {
                view?.upgradeSuccess(value)
            }

            // Unlike getListNation, a failure here calls only onActionError.
            override fun error(error: BaseException) {
                view?.onActionError(error)
            }
        }
        single.subscribeWith(observer)
        startSubscription(observer)
    }

}
