/*
 * Hosts a two-tab bill payment screen: tab 0 searches by phone account and tab 1 searches by
 * invoice. onCreate creates the presenter, sets the toolbar title and binds the layout to this
 * activity, then initViews fills the pager. A trimmed phone account from the intent is kept in the
 * shared companion field; when it is non-empty, it seeds a fresh phone-search fragment. A
 * non-empty QR extra prefills the invoice fragment, marks its source "QR" and opens tab 1, and
 * openConfirmFragment passes that source on to the confirm screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneBillPaymentBinding4
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByInvoice.MetfoneBillSearchInvoiceFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import kotlinx.android.synthetic.main.activity_metfonebillpayment.*

class MetfoneBillPaymentActivity : BaseTransferServiceActivity(), MetfoneBillPaymentContract.View {
    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    companion object {
        const val INTENT_ACCOUNT = "INTENT_ACCOUNT"
        /**
         * Companion state is shared by every instance and outlives the activity; initViews
         * overwrites it on each creation, and stores an empty string when the extra is missing.
         */
        var phoneAccount: String = ""
    }

    private var presenter: MetfoneBillPaymentContract.Presenter? = null
    private val metfoneSearchByPhone by lazy { MetfoneBillSearchPhoneFragment() }
    private val metfoneSearchByInvoice by lazy { MetfoneBillSearchInvoiceFragment() }
    private val mPagerAdapter by lazy { MetfoneBillPaymentPagerAdapter(this, supportFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = MetfoneBillPaymentPresenter(this)
        toolbarTitle.set(getString(R.string.metfone_bill_payment))
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<MetfoneBillPaymentBinding4>(
                this,
                R.layout.activity_metfonebillpayment
            )
        binding.setActivity(this)
        initViews()
    }


    private fun initViews() {
        phoneAccount = intent?.getStringExtra(INTENT_ACCOUNT)?.trim().orEmpty()
        pager.adapter = mPagerAdapter
        mTabLayout.setupWithViewPager(pager)
        // Example: an extra of " 0971 " trims to "0971", so a new fragment built with it is used;
        // a missing or blank extra falls back to the lazy default instance.
        val hint = if (!TextUtils.isEmpty(phoneAccount))
            MetfoneBillSearchPhoneFragment.newInstance(phoneAccount) else metfoneSearchByPhone
        mPagerAdapter.setData(hint, metfoneSearchByInvoice)
        // A missing (null) or empty value leaves the phone tab selected.
        val smkQrBank = intent.getStringExtra("INTENT_KHQR_QR_E_BPM");
        smkQrBank?.let {
            if (it.isNotEmpty()) {
                metfoneSearchByInvoice.paymentCode.set(it)
                metfoneSearchByInvoice.source = "QR"
                metfoneSearchByInvoice.qrBill = it
                // Index 1 is the invoice fragment because setData received it second.
                pager.currentItem = 1
            }
        }
    }

    fun openConfirmFragment(transaction: Transaction) {
        val title = getString(R.string.metfone_bill_payment)

        nextScreen(title, ConfirmFragment.newInstance(transaction, metfoneSearchByInvoice.source), true)
    }

}
