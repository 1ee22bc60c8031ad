/*
 * Shows an insurance menu of two entries and sends each one to its own screen according to its
 * action code. onCreate binds the layout with this activity as its variable. initView then sets
 * the toolbar title and gives the adapter this activity and the lazily built list. nextScreenItem
 * dispatches on actionType: buying opens the registration screen, and paying opens the payment
 * screen for a result. A RESULT_OK coming back from payment also closes this menu.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.InsuranceItem
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InsuranceActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.adapter.ItemAdapter

class InsuranceActivity : BaseActivity() {

    val pageTitle: ObservableField<String> by lazy { ObservableField<String>() }

    val mAdapter: ItemAdapter by lazy { ItemAdapter() }

    /**
     * Built on first read from string resources, which happens in initView after the content view
     * is set. Each entry pairs an icon, title, description, button label and an action code that
     * nextScreenItem matches.
     */
    private val listItem: List<InsuranceItem> by lazy {
        val gcMultiprotectTitle = getString(R.string.gc_multiprotect_online)
        val gcMultiprotectDescription = getString(R.string.gc_multiprotect_online_description)
        val gcMultiprotectActionTitle = getString(R.string.apply)
        val payInsuranceTitle = getString(R.string.pay_insurance_premiums)
        val payInsuranceDescription = getString(R.string.pay_insurance_premiums_description)
        val payInsuranceActionTitle = getString(R.string.btn_pay)
        listOf(
            InsuranceItem(
                R.drawable.ic_new_isurance,
                gcMultiprotectTitle,
                gcMultiprotectDescription,
                gcMultiprotectActionTitle,
                ACTION_BUY_INSURANCE
            ),
            InsuranceItem(
                R.drawable.ic_payment_isurance,
                payInsuranceTitle,
                payInsuranceDescription,
                payInsuranceActionTitle,
                ACTION_PAYMENT
            )
        )
    }

    /**
     * Runs once from onCreate, after binding, so the toolbar title and adapter data exist before
     * the first layout pass.
     */
    private fun initView() {
        toolbarTitle.set(getString(R.string.home_insurance_header))
        mAdapter.setHandler(this)
        mAdapter.updateListData(listItem)
    }

    fun nextScreenItem(model: InsuranceItem) {
        // An actionType other than the two constants matches no branch, and nothing happens.
        when (model.actionType) {
            ACTION_BUY_INSURANCE -> {
                launchActivityRegister()
            }
            ACTION_PAYMENT -> {
                launchActivityPayment()
            }
        }
    }

    /**
     * Started for a result so that onActivityResult can close this menu once payment reports
     * success.
     */
    private fun launchActivityPayment() {
        startActivityForResult(Intent(this, InsurancePaymentActivity::class.java), REQUEST_CODE_PAYMENT)
    }

    /**
     * Started without a result, so this menu stays on the back stack behind registration.
     */
    private fun launchActivityRegister() {
        startActivity(Intent(this, RegisterInsuranceActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful payment closes the menu; a cancel or any other request code leaves it
        // open.
        if (requestCode == REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    companion object {
        const val REQUEST_CODE_PAYMENT = 4747
        private const val ACTION_BUY_INSURANCE = 1
        private const val ACTION_PAYMENT = 2
    }

    fun onBack() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<InsuranceActivityBinding>(
            this,
            R.layout.activity_insurance
        )

        binding.setActivity(this)
        initView()
    }
}
