/*
 * Lists the user's saving accounts and the interest rates. A presenter loads all of this at
 * creation and again on pull-to-refresh. The success callback fills both adapters, keeps the
 * response and its roll-over and rate lists for later navigation, and updates two observable "has
 * data" flags. Picking an account asks the presenter for its details, then opens the account
 * information screen for a result. The result code returned by a child screen triggers either a
 * reload or finish().
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RollOverType
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccount
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.AllSavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ESavingActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountInformationActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.adapter.InterestRateAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.adapter.SavingAccountAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.OpenSavingAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.DividerItemDecoration

class ESavingActivity : BaseActivity(), SavingContract.View, SwipeRefreshLayout.OnRefreshListener,
    SavingAccountAdapter.EventListener {

    /**
     * Stays null until the first successful load. Until then, openInformationScreen and
     * openTermOfUseScreen return without doing anything.
     */
    private var response: AllSavingAccountInfoResponse? = null
    private val savingAccountAdapter by lazy { SavingAccountAdapter(this) }
    private val interestRateAdapter by lazy { InterestRateAdapter() }
    /**
     * Both flags are exposed to the layout through binding.setActivity(this), and only
     * triggerCheckData writes them. Both start as false.
     */
    val savingAccountHasData = ObservableField<Boolean>(false)
    val interestRateHasData = ObservableField<Boolean>(false)

    /**
     * Created lazily. Its first use is the load started in initView.
     */
    private val presenter: SavingContract.Presenter by lazy { SavingPresenter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ESavingActivityBinding>(this, R.layout.activity_esaving)
        binding.setActivity(this)
        initView()
    }

    /**
     * Both lists stay null until a load succeeds, and openSavingAccount passes them into its
     * bundle exactly as they are.
     */
    private var rollOverTypes: ArrayList<RollOverType>? = null
    private var termTypes: ArrayList<InterestRate>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CODE_BALANCE_CHANGED) {
            presenter.loadAllSavingsInfo()
        }
        // Dispatch is on resultCode alone. Both children launched from this screen use request
        // code 0.
        when (resultCode) {
            RESULT_CODE_BALANCE_CHANGED -> presenter.loadAllSavingsInfo()
            RESULT_CODE_FINISH_ESAVING -> finish()
        }
    }

    private fun initView() {
        val swipeRefresh = findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh)
        swipeRefresh.setColorSchemeColors(getColor(R.color.top_bar_color))
        swipeRefresh.setOnRefreshListener(this)
        val rvInterestRate = findViewById<RecyclerView>(ViewIds.rvInterestRate)
        rvInterestRate.adapter = interestRateAdapter
        findViewById<RecyclerView>(ViewIds.rvSavingAccount).adapter = savingAccountAdapter
        // add divider
        val divider = DividerItemDecoration(getDrawable(R.drawable.recycler_view_divider_gray)!!, this, 1)
        // Only the interest-rate list gets the divider. The saving-account list has none.
        rvInterestRate.addItemDecoration(divider)

        // This is the first load. Later loads come from onRefresh and from onActivityResult.
        presenter.loadAllSavingsInfo()
    }

    fun openInformationScreen() {
        if (response == null) return
        navigator?.also {
            val bundle = Bundle().apply {
                // The URL comes from the cached response under the key that
                // EsavingInformationActivity reads.
                putString("SAVING_ACCOUNT_INFORMATION_URL", response?.informationUrl)
            }
            it.startActivity(EsavingInformationActivity::class.java, bundle)
        }
    }

    fun openTermOfUseScreen() {
        if (response == null) return
        navigator?.also {
            val bundle = Bundle().apply {
                putString("SAVING_ACCOUNT_TERM_OF_USE_URL", response?.termOfUseUrl)
            }
            it.startActivity(EsavingTermOfUseActivity::class.java, bundle)
        }
    }

    fun openSavingAccount() {
        navigator?.also {
            val bundle = Bundle().apply {
                putParcelableArrayList("ROLL_OVER_TYPES_LIST", rollOverTypes)
                putParcelableArrayList("TERM_TYPE_LIST", termTypes)
            }
            // The result code this child returns is handled in onActivityResult. For example, 1000
            // reloads the data and 1001 closes this screen.
            it.startActivityForResult(OpenSavingAccountActivity::class.java, bundle, 0)
        }
    }

    private fun triggerCheckData() {
        // An adapter with 0 items sets its flag to false, and one with 3 items sets it to true.
        savingAccountHasData.set(savingAccountAdapter.itemCount > 0)
        interestRateHasData.set(interestRateAdapter.itemCount > 0)
    }

    override fun showLoading() {
        // During pull-to-refresh the swipe spinner is already showing, so the loading dialog is
        // skipped.
        if (!findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).isRefreshing) {
            showDialogLoading()
        }
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onLoadAllSavingsInfoSuccess(response: AllSavingAccountInfoResponse) {
        findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).isRefreshing = false
        this.response = response
        // Both adapters are updated before triggerCheckData reads their item counts, so the flags
        // match the new data.
        interestRateAdapter.updateListData(response.rates)
        savingAccountAdapter.updateListData(response.accounts)
        // These casts need the lists to arrive as ArrayList or null, because
        // putParcelableArrayList takes an ArrayList. termTypes holds the same rates that
        // interestRateAdapter shows.
        rollOverTypes = response.rollOvers as ArrayList<RollOverType>?
        termTypes = response.rates as ArrayList<InterestRate>?
        triggerCheckData()
    }

    override fun onLoadAccountInfoSuccess(response: SavingAccountInfoResponse) {
        navigator?.also {
            val bundle = Bundle().apply {
                // Repacks the detail response into a SavingAccount, which is handed to
                // SavingAccountInformationActivity.
                putParcelable("SAVING_ACCOUNT", SavingAccount(
                    response.accountNumber,
                    response.balance,
                    response.currency,
                    response.rollOverType,
                    response.interestRate,
                    response.startDate,
                    response.endDate)
                )
            }

            it.startActivityForResult(SavingAccountInformationActivity::class.java, bundle, 0)
        }
    }

    override fun onError(error: BaseException) {
        val swipeRefresh = findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh)
        // Stops the refresh spinner so a failed pull-to-refresh does not keep spinning. The
        // navigator then reports the error.
        if (swipeRefresh.isRefreshing) {
            swipeRefresh.isRefreshing = false
        }
        navigator?.handleBaseException(error)
    }

    override fun onRefresh() {
        // Because the swipe spinner is active at this point, showLoading leaves out the dialog.
        presenter.loadAllSavingsInfo()
    }

    override fun onAccountItemSelected(savingAccount: SavingAccount) {
        // The details request needs only the selected account's number and currency.
        presenter.loadAccountInfo(SavingAccountInfoRequest(savingAccount.accountNumber, savingAccount.currency))
    }

    companion object {
        /**
         * Child screens return these as result codes, not request codes.
         */
        const val RESULT_CODE_BALANCE_CHANGED = 1000
        const val RESULT_CODE_FINISH_ESAVING = 1001
    }
}
