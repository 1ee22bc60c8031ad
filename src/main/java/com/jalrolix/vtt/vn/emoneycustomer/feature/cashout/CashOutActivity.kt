/*
 * Runs one screen for both cash-in and cash-out, choosing the mode from the title passed in its
 * extras bundle. onCreate builds the presenter, binds the layout and calls initView, which
 * requests the bank list for the chosen flow and wires the agent row; the presenter's
 * getBanksSuccess fills bankingAdapter. Bank and agent clicks open a browser link, a transfer
 * fragment, a coming-soon screen or CashoutAgentActivity, and a RESULT_FINISH result from a child
 * closes this screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.RecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityCashOutBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.CommingSoonActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applyDefaults

class CashOutActivity : BaseTransferServiceActivity(), CashOutContract.View {
    private lateinit var presenter: CashOutContract.Presenter
    private var stringCash: String? = null
    var appConfigInfo: AppConfigInfo? = null
    /**
     * False in the cash-in branch, true in cash-out; null until initView runs.
     */
    var checkCashInCashOut: Boolean? = null
    val bankingAdapter = BankingAdapter()


    /**
     * Passes the bundle under the same ExtrasArguments key this screen reads its own arguments
     * from.
     */
    private fun gotoCommingSoonActivity(bundle: Bundle? = null) {
        val intent = Intent(this, CommingSoonActivity::class.java)
        intent.applyDefaults()
        intent.putExtra("ExtrasArguments", bundle)
        startActivity(intent)
    }

    private fun initView() {
        // Both values come from the bundle newBundle builds; with no bundle both stay null.
        stringCash = intent.getBundleExtra("ExtrasArguments")?.getString(KEY_CASH)
        appConfigInfo =
            intent.getBundleExtra("ExtrasArguments")?.getParcelable(KEY_APP_INFO)
        // Compared with the localized cash_in text, so any other title, or a missing one, selects
        // cash-out.
        if (stringCash == getString(R.string.cash_in)) {
            presenter.getBanks(transactionRequest = RecentTransactionRequest("CUSTOMER_CASHIN"))
            checkCashInCashOut = false
            updateToolbarTitle(getString(R.string.cash_in))
            findViewById<ConstraintLayout>(ViewIds.layoutAgent).setOnClickListener {
                launchActivity(NearbyAgentsActivity::class.java)
            }

        } else {
            presenter.getBanks(transactionRequest = RecentTransactionRequest("CUSTOMER_CASHOUT"))
            checkCashInCashOut = true
            updateToolbarTitle(getString(R.string.cash_out))
            findViewById<ConstraintLayout>(ViewIds.layoutAgent).setOnClickListener {
                val intent = Intent(this, CashoutAgentActivity::class.java)
                // appConfigInfo!! throws if the extras had no KEY_APP_INFO entry; the cash-in
                // branch never reads it.
                intent.putExtra("ExtrasArguments", CashoutAgentActivity.newBundle(appConfigInfo!!))
                startActivityForResult(intent, REQUEST_CODE)
            }
        }

    }

    override fun getBanksSuccess(body: RecentTransactionResponse) {
        bankingAdapter.updateListData(body.localBanks)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts: a child returning RESULT_FINISH (1000) closes this screen as
        // well.
        if (resultCode == RESULT_FINISH) {
            finish()
        }
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    companion object {
        const val KEY_CASH = "TITLE"
        const val KEY_APP_INFO = "APP_CONFIG_INFO"
        const val REQUEST_CODE = 1
        const val RESULT_FINISH = 1000
        /**
         * Packs the title and config under the keys initView reads; the title must equal the
         * cash_in string to get cash-in mode.
         */
        fun newBundle(title: String, info: AppConfigInfo): Bundle {
            return Bundle().apply {
                putString(KEY_CASH, title)
                putParcelable(KEY_APP_INFO, info)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter must exist before initView, which calls getBanks on it.
        presenter = CashOutPresenter(this)
        bankingAdapter.setHandler(this@CashOutActivity)
        super.onCreate(savedInstanceState)
        // Exposes this activity to the layout as its activity variable.
        DataBindingUtil.setContentView<ActivityCashOutBinding>(this, R.layout.activity_cash_out).run {
            activity = this@CashOutActivity
        }
        initView()
    }

    /**
     * Same launch as the cash-out agent row; needs appConfigInfo to be non-null.
     */
    fun onClickCashOut() {
        val intent = Intent(this, CashoutAgentActivity::class.java)
        intent.putExtra("ExtrasArguments", CashoutAgentActivity.newBundle(appConfigInfo!!))
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Started without a request code, so this child's result never reaches onActivityResult.
     */
    fun openDetail() {
        val intent = Intent(this, LocalBankTransferActivity::class.java)
        intent.putExtra(
                "ExtrasArguments", LocalBankTransferActivity.newBundle("out"))
        startActivity(intent)
    }

    fun onClickNearbyAgent() {
        launchActivity(NearbyAgentsActivity::class.java)
    }

    fun onClickItemBankCashOut(localBank: LocalBank) {
        // Banks under maintenance get the coming-soon screen instead of the transfer form.
        if (localBank.isUnderMaintainance()) {
            gotoCommingSoonActivity(CommingSoonActivity.newBundle(getString(R.string.transfer_to_local_bank_psp)))
        } else {
            // Replaces whatever is in container with the transfer fragment for this bank.
            replaceFragment(R.id.container, LocalBankTransactionFragment.newInstance(localBank))
            updateToolbarTitle(getString(R.string.transfer_to_local_bank))
        }
    }

    fun onClickItemBankCashIn(localBank: LocalBank) {
        // Banks without a url do nothing when tapped; otherwise the url opens through an
        // ACTION_VIEW intent.
        if (!localBank.url.isNullOrEmpty()) {
            startActivity(
                    Intent(
                            Intent.ACTION_VIEW
                            ,
                            Uri.parse(localBank.url)
                    )
            )
        }
    }

    fun updateToolbarTitle(title: String) {
        toolbarTitle.set(title)
    }

    override fun onDestroy() {
        // The presenter is notified first, then the base activity.
        presenter.onDestroy()
        super.onDestroy()
    }

}
