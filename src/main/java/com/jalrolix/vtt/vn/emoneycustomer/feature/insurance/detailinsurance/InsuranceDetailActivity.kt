/*
 * Shows one insurance contract and starts its payment. onCreate reads the Insurances parcel.
 * onStart fetches full details when a partner id and referral code are present, and fills the
 * header and icon from the parcel. insurancesSuccess swaps in the server copy, fills the detail
 * fields and enables Continue for status 2. Paying shows a PIN dialog. onEntered then picks a path
 * by service type: type 3 goes straight to getPayInfo, while other types run checkDebit first,
 * whose success stores transId and then calls getPayInfo. A pay-info status of 0 opens
 * ConfirmationFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.detailinsurance

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DebitResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DetailInsuranceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Insurances
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InsuranceDetailActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDate

class InsuranceDetailActivity : BaseTransferServiceActivity(), InsuranceDetailContract.View, PayInsuranceContract.View {
    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    companion object {
        const val DETAIL_INSURANCE = "DETAIL_INSURANCE"
    }

    /**
     * Both presenters are created in onCreate, so they are ready before onStart uses presenter.
     */
    lateinit var presenter: InsuranceDetailContract.Presenter
    lateinit var payPresenter: PayInsuranceContract.Presenter
    var insurance: Insurances? = null
    /**
     * Kept so onCheckDebitSuccess can build the pay-info request after the asynchronous debit
     * check.
     */
    var pin: String = ""
    /**
     * Set only by onCheckDebitSuccess, so the type 3 path sends whatever value it already holds,
     * which starts as null.
     */
    var transId: String? = null
    /**
     * Starts false and changes only in checkEnableButton, which runs after a successful detail
     * fetch.
     */
    val shouldEnableContinueButton = ObservableBoolean(false)

    // Currency flag: 0 for USD, 1 otherwise
    private fun createPayInfoRequest(pinCode: String) = PaymentInfoRequest(
        insurance?.packagePriceAmount,
        if (insurance?.packagePriceCurrency?.toUpperCase().equals("USD")) 0 else 1,
        insurance?.referralCode,
        insurance?.providerInfo?.serviceCode,
        pinCode,
        transId
    )

    /**
     * Expands only once: after moreInfoLayout becomes visible, further calls change nothing and
     * the show-more row stays hidden.
     */
    fun onClickShowMore() {
        if (findViewById<LinearLayout>(ViewIds.moreInfoLayout).visibility == View.GONE) {
            findViewById<LinearLayout>(ViewIds.moreInfoLayout).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.showMoreLayout).visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = InsuranceDetailPresenter(this)
        payPresenter = PayInsurancePresenter(this)
        toolbarTitle.set(getString(R.string.insurance_detail_title))
        DataBindingUtil.setContentView<InsuranceDetailActivityBinding>(this, R.layout.activity_insurance_detail).apply {
            activity = this@InsuranceDetailActivity
        }
        // Read after the content view is set, and it may be null if the extra is absent, which is
        // why every later access is null-safe.
        insurance = intent.getParcelableExtra(DETAIL_INSURANCE)
    }

    override fun onStart() {
        super.onStart()
        // The fetch runs on every onStart but only when both keys exist; otherwise the screen
        // keeps only the parcel values set below.
        if (insurance?.providerInfo?.partnerId != null && insurance?.referralCode != null) {
            presenter.getDetailInsurances(insurance?.providerInfo?.partnerId!!, insurance?.referralCode!!)
        }
        // Filled from the parcel on every start, before any server response arrives.
        findViewById<TextView>(ViewIds.providerTitleText).apply { text = insurance?.providerInfo?.nameByLanguage() }
        findViewById<TextView>(ViewIds.descriptionText).apply { text = insurance?.description }
        // The placeholder drawable is shown while the icon loads.
        Glide.with(this)
            .load("http://media.wallet.example:8696/mg/" + insurance?.providerInfo?.icon)
            .placeholder(R.drawable.ic_insurance_default)
            .into(findViewById<ImageView>(ViewIds.providerIconImage))
    }

    /**
     * A null or empty amount gives "0"; anything else goes through NumberFormatter.
     */
    fun amount(): String = if (!TextUtils.isEmpty(insurance?.packagePriceAmount)) {
        NumberFormatter.formatNumber(insurance?.packagePriceAmount!!)
    } else {
        "0"
    }

    /**
     * Only status 2, shown as payment pending in initData, enables Continue; null or any other
     * status disables it.
     */
    fun checkEnableButton() {
        when (insurance?.status) {
            2 -> shouldEnableContinueButton.set(true)
            else -> {
                shouldEnableContinueButton.set(false)
            }
        }
    }

    fun initData() {
        findViewById<TextView>(ViewIds.contractCodeText).apply { text = insurance?.contractCode }
        findViewById<TextView>(ViewIds.providerNameText).apply { text = insurance?.providerInfo?.nameByLanguage() }
        findViewById<TextView>(ViewIds.packageTypeText).apply { text = insurance?.packageType }
        findViewById<TextView>(ViewIds.customerNameText).apply { text = "${insurance?.latinName}" + "/" + "${insurance?.khmerName}" }
        findViewById<TextView>(ViewIds.contactPhoneText).apply { text = insurance?.contactPhone }
        findViewById<TextView>(ViewIds.referralDateText).apply { text = insurance?.referralDate?.formatDate() }
        findViewById<TextView>(ViewIds.approveDateText).apply { text = insurance?.approveDate?.formatDate() }
        // Statuses 1, 2 and 3 get their own text and color; null and every other value fall to the
        // closed label.
        when (insurance?.status) {
            1 -> {
                findViewById<TextView>(ViewIds.statusText).apply {
                    text = getString(R.string.insurance_openning)
                    setTextColor(resources.getColor(R.color.insurance_opening))
                }
            }
            2 -> {
                findViewById<TextView>(ViewIds.statusText).apply {
                    text = getString(R.string.insurance_payment_pending)
                    setTextColor(resources.getColor(R.color.colorPrimaryDark))
                }
            }
            3 -> {
                findViewById<TextView>(ViewIds.statusText).apply {
                    text = getString(R.string.insurance_activated)
                    setTextColor(resources.getColor(R.color.insurance_activated))
                }
            }
            else -> {
                findViewById<TextView>(ViewIds.statusText).apply {
                    text = getString(R.string.insurance_closed)
                    setTextColor(resources.getColor(R.color.insurance_close))
                }
            }
        }
        // Only idType 1 (ID card) and 5 (passport) write the id line; other types leave the view
        // as the layout defines it.
        when (insurance?.idType) {
            1 -> findViewById<TextView>(ViewIds.idNumberText).apply { text = "${getString(R.string.upgrade_account_id_card)}: ${insurance?.idNumber}" }
            5 -> findViewById<TextView>(ViewIds.idNumberText).apply { text = "${getString(R.string.upgrade_account_passport)}: ${insurance?.idNumber}" }
        }
    }

    /**
     * Success needs both status 0 and code "MSG_SUCCESS". The server's insuranceInfo then replaces
     * the parcel copy and takes the response's providerInfo. If insuranceInfo is null, nothing
     * updates and no error is shown.
     */
    override fun insurancesSuccess(result: DetailInsuranceResponse) {
        when {
            result.status != 0 || !result.code.equals("MSG_SUCCESS") -> showDialogError(result.message)
            else -> {
                result.insuranceInfo?.let {
                    insurance = it
                    insurance?.providerInfo = result.providerInfo
                    initData()
                    checkEnableButton()
                }
            }
        }
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    /**
     * The entered PIN comes back through onEntered.
     */
    fun onclickPayInsurance() {
        showPinDialog()
    }

    /**
     * The PIN is saved before the guards, and a missing insurance or serviceInfo ends the flow
     * silently after the dialog closes.
     */
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        pin = pinCode
        val currentInsurance = insurance ?: return
        val serviceInfo = currentInsurance.providerInfo?.serviceInfo ?: return
        when (serviceInfo.type) {
            3 -> payPresenter.getPayInfo(createPayInfoRequest(pinCode), currentInsurance)
            else -> {
                // Uses the same currency flag as createPayInfoRequest: "usd" upper-cases to match
                // and gives 0, while "KHR" or a null currency gives 1.
                payPresenter.checkDebit(DebitRequest(if (insurance?.packagePriceCurrency?.toUpperCase().equals("USD")) 0 else 1, serviceInfo.code, currentInsurance.referralCode))
            }
        }
    }

    /**
     * transId must be stored before createPayInfoRequest runs, because the request reads the field
     * when it is built.
     */
    override fun onCheckDebitSuccess(result: DebitResponse) {
        insurance?.let {
            transId = result.transId
            payPresenter.getPayInfo(createPayInfoRequest(pin), it)
        }
    }

    /**
     * Only status 0 moves on to confirmation; any other status shows the returned message.
     */
    override fun getPayInfoSuccess(info: Transaction, insurance: Insurances) {
        when (info.status) {
            0 -> {
                nextScreen(getString(R.string.insurance_insurance_payment),
                    ConfirmationFragment.newInstance(info))
            }
            else -> showDialogError(info.message)
        }
    }
}
