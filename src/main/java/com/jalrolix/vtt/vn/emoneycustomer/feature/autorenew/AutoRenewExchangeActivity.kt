/*
 * Lists the user's auto-renew packages in a RecyclerView and lets each one be toggled. On create
 * it binds the activity_auto_renew layout, passes itself to the adapter as handler and asks the
 * presenter for the list by the account's msisdn. The presenter answers through getDataSuccess or
 * onActionError. onSwitch builds a request from the chosen item and sends it; on
 * renewExchangeSuccess a success dialog is shown and the list is fetched again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoRenew
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RenewExchangeRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityBaseBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.adapter.AutoRenewAdapter
import com.jalrolix.vtt.vn.emoneycustomer.util.RecycleViewAutoCanScrollVertical

/**
 * These values are sent in the request's autoRenew field; onSwitch maps each item status to one of
 * them.
 */
private const val AUTO_RENEW_DISABLE_CODE = "1"
private const val AUTO_RENEW_ENABLE_CODE = "0"

class AutoRenewExchangeActivity : BaseActivity(), AutoRenewExchangeContract.View {

    private lateinit var binding: ActivityBaseBinding
    lateinit var presenter: AutoRenewExchangeContract.Presenter
    private var listAutoRenews: List<AutoRenew>? = null
    private val authenticationRepository by lazy { RepositoryHolder.instance.getAccountRepository() }
    /**
     * One request object is reused for every toggle, and onSwitch overwrites all three of its
     * fields before each send.
     */
    private val request by lazy { RenewExchangeRequest() }
    private val recycleAuto: RecycleViewAutoCanScrollVertical by lazy {
        RecycleViewAutoCanScrollVertical(binding.rcvAutoRenew)
    }

    val adapter: AutoRenewAdapter by lazy { AutoRenewAdapter(recycleAuto) }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = AutoRenewExchangePresenter(this)
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_auto_renew)
        binding.setActivity(this)
        setPanel(this.findViewById(R.id.pannel_padding))
        setPaddingStatusbar()
        setMainBackground(R.drawable.ic_status_bar)

        adapter.also { it.handler = this }

        // The list is requested only for a non-blank msisdn; otherwise no call is made and the
        // list stays empty.
        if (!authenticationRepository.getUserInfo().msisdn.isNullOrBlank()) {
            presenter.getDataListAutoRenew(authenticationRepository.getUserInfo().msisdn)
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    override fun getDataSuccess(listAutoRenew: List<AutoRenew>) {
        // An empty result leaves the adapter and listAutoRenews untouched, so rows shown earlier
        // stay on screen.
        if (listAutoRenew.isNotEmpty()) {
            ArrayList<AutoRenew>().clear()
            adapter.updateListData(listAutoRenew)
            adapter.notifyDataSetChanged()

            listAutoRenews = listAutoRenew
        }
    }

    fun onClickArrow(autoRenew: AutoRenew) {
        // The item is changed in place and the whole list is redrawn, because no adapter position
        // is known here.
        autoRenew.isChange()
        adapter.notifyDataSetChanged()
    }

    override fun renewExchangeSuccess() {
        val titleSuccess = getString(R.string.insurance_new_request_msg)
        showDialogSuccess(titleSuccess)

        // Reloads after a successful toggle so that the rows show the updated items.
        if (authenticationRepository.getUserInfo().msisdn.isNotBlank()) {
            presenter.getDataListAutoRenew(authenticationRepository.getUserInfo().msisdn)
        }
    }

    fun onSwitch(autoRenew: AutoRenew) {

        // A status of 0 sends the disable code "1"; any other status, for example 1, sends the
        // enable code "0".
        when (autoRenew.status) {
            0 -> {
                request.autoRenew = AUTO_RENEW_DISABLE_CODE
            }
            else -> {
                request.autoRenew = AUTO_RENEW_ENABLE_CODE
            }
        }
        request.packageCode = autoRenew.packageCode
        request.cycle = autoRenew.cycle

        presenter.renewExchangeItem(request)
    }

}
