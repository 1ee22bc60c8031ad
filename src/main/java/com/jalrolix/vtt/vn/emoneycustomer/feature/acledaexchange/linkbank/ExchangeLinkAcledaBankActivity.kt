/*
 * Completes an exchange started from a deeplink: the deeplink response passed in the intent bundle
 * and a voucher read from local storage are combined into one confirm request sent through the
 * presenter. The presenter brackets the call with showLoading and hideLoading, then calls either
 * confirmSuccess or onActionError. On success a CommonSuccessFragment is shown, and its exit
 * closes the activity. An error alert or a back press instead sets result code 1118 with the
 * ACLEDA_DATA_RESULT extra before finishing. onCreate reads newBundle's output only from the
 * ExtrasArguments extra.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.linkbank

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InforExchangeDeeplinkResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeLinkAcledaBankBinding
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneExchangeServiceInfoBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.ServiceHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment

class ExchangeLinkAcledaBankActivity : BaseActivity(), ExchangeLinkAcledaBankContract.View,
    CommonSuccessFragment.EventListener {
    companion object {
        const val DATA_EXCHANGE_METFONE = "DATA_EXCHANGE_METFONE"
        /**
         * A null response is stored as a null parcelable, which onCreate then turns into empty
         * strings in the confirm request.
         */
        fun newBundle(response: InforExchangeDeeplinkResponse? = null): Bundle =
            Bundle().apply {
                putParcelable(DATA_EXCHANGE_METFONE, response)
            }
    }

    private var response: InforExchangeDeeplinkResponse? = null
    /**
     * Created on first use, which is the confirm call in onCreate; the same instance later serves
     * getUserInfo.
     */
    val presenter: ExchangeLinkAcledaBankContract.Presenter by lazy {
        ExchangeLinkAcledaBankPresenter(this)
    }
    private var sharedPreferencesApi = ServiceHolder.instance.getDataSource()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ExchangeLinkAcledaBankBinding>(this, R.layout.activity_exchange_link_acleda)
        binding.setActivity(this)
        toolbarTitle.set(getString(R.string.exchange_data))
        val data = intent.getBundleExtra("ExtrasArguments")
        // If the ExtrasArguments bundle or its DATA_EXCHANGE_METFONE entry is missing, response
        // stays null and each string field falls back to empty, giving CommonConfirmRequest("",
        // "", "", "", voucher).
        response = data?.getParcelable<InforExchangeDeeplinkResponse>(DATA_EXCHANGE_METFONE)
        val voucher = sharedPreferencesApi.getObject(
            "ACLEDA_VOUCHER_DATA",
            VoucherRequest::class.java
        )
        // The confirm request is sent only on the first creation, not when the activity is recreated.
        if (savedInstanceState == null) {
            presenter.confirm(
                CommonConfirmRequest(
                    response?.invoiceId ?: "",
                    response?.pinCode ?: "",
                    response?.otp ?: "",
                    response?.data?.servicePackageInfo?.code ?: "",
                    voucher
                )
            )
        }
    }

    /**
     * The parameter shadows the deeplink field, so the bindings below show the server's reply, not
     * the data the activity was started with.
     */
    override fun confirmSuccess(response: MetfoneExchangeServiceInfoResponse) {
        val binding = DataBindingUtil.inflate<MetfoneExchangeServiceInfoBinding>(
            layoutInflater, R.layout.layout_success_metfone_exchange_data, null, false
        )
        binding.setServiceInfo(response)
        binding.setUserInfo(presenter.getUserInfo())
        val fragmentSuccess = CommonSuccessFragment.newInstance(
            "ACLEDA_BANK_TYPE"
        ).apply {
            setLayoutToInclude(binding.root)
            isNewTransactionGotoFirst = true
            setEventListener(this@ExchangeLinkAcledaBankActivity)
            checkOnShowSurVeyDialog(CommonSuccessFragment.EXCHANGE_DATA)
        }

        nextScreen("", fragmentSuccess, true)
    }


    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * The activity closes only once the alert is dismissed, and it reports the same code and extra
     * as onBackPressed.
     */
    override fun onActionError(error: BaseException, finishActivity: Boolean) {
        navigator?.showAlertError(error.messageText, "") {
            val intent = Intent()
            intent.putExtra("ACLEDA_DATA_RESULT", "ACLEDA_DATA_RESULT")
            setResult(1118, intent)
            finish()
        }

    }

    override fun onSuccessScreenExit() {
        finish()
    }

    /**
     * The result is set before super.onBackPressed so it is already in place when the activity
     * finishes.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("ACLEDA_DATA_RESULT", "ACLEDA_DATA_RESULT")
        setResult(1118, intent)
        super.onBackPressed()
        finish()
    }
}
