/*
 * Shows the user's insurances fetched by YourInsurancePresenter and leads to the detail, provider
 * information and new-request screens. onCreate creates the presenter, sets the adapter handler
 * and binding, then requests the list; results come back through insurancesSuccess or
 * onActionError. The last successful InsurancesResponse is kept so it can be passed on to the
 * other screens. Returning with RESULT_OK from the detail or new-request screen clears that
 * response and reloads it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Insurances
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InsurancesResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityYourInsuranceBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.detailinsurance.InsuranceDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.InformationProviderActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.NewInsuranceRequestActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard

class YourInsuranceActivity : BaseTransferServiceActivity(), YourInsuranceContract.View{
    lateinit var presenter : YourInsuranceContract.Presenter
    val adapter = YourInsurancesAdapter()
    private var insurancesResponse : InsurancesResponse? = null
    /**
     * Request codes for the detail screen (1000) and the new-request screen (100);
     * onActivityResult treats both the same way.
     */
    private val NEW_REQUEST_INSURANCE_CODE = 1000
    private val NEW_REQUEST_CODE = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = YourInsurancePresenter(this)
        adapter.setHandler(this)
        toolbarTitle.set(getString(R.string.insurance_your_title))
        val binding = DataBindingUtil.setContentView<ActivityYourInsuranceBinding>(this, R.layout.activity_your_insurance)
        binding.activity = this

        //Get list details insurance
        presenter.getListInsurances()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clearing insurancesResponse and the adapter first means stale data is neither shown nor
        // forwarded while the reload runs.
        if((requestCode == NEW_REQUEST_INSURANCE_CODE || requestCode == NEW_REQUEST_CODE) && resultCode == Activity.RESULT_OK){
            insurancesResponse = null
            adapter.updateListData(ArrayList())
            presenter.getListInsurances()
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun insurancesSuccess(result: InsurancesResponse) {
        // Only status 0 with code "MSG_SUCCESS" counts as success; otherwise result.message is
        // shown and the previous response is kept.
        if (result.status == 0 && result.code == "MSG_SUCCESS") {
            this.insurancesResponse = result
            adapter.updateListData(result.insurances)

        } else showDialogError(result.message)
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    fun onInsuranceItemClick(insurances: Insurances){
        hideKeyboard()
        val intent = Intent(this, InsuranceDetailActivity::class.java)
        intent.putExtra("DETAIL_INSURANCE", insurances)
        // Started for a result so that a RESULT_OK return triggers a reload.
        startActivityForResult(intent, NEW_REQUEST_INSURANCE_CODE)
    }

    fun onClickInformation(){
        val info = Intent(this, InformationProviderActivity::class.java)
        // May be null if the list has not loaded yet or was cleared for a reload.
        info.putExtra("INFORMATION", insurancesResponse)
        startActivity(info)
    }

    fun onClickNewRequest(){
        val intent = Intent(this, NewInsuranceRequestActivity::class.java)
        intent.putExtra("INSURANCE", insurancesResponse)
        startActivityForResult(intent, NEW_REQUEST_CODE)

    }
}
