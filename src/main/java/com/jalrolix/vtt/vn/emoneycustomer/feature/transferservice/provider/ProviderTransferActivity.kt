/*
 * Shows a searchable list of transfer providers and opens a transaction fragment for the chosen
 * one. On each start it asks the presenter for providers. The presenter hands the unsorted list to
 * the adapter as the search source, then the display list. Text typed into keyword filters the
 * adapter after a presenter delay. If the intent's arguments carry the hot flag and the list holds
 * a bank coded "PASSAPP", that bank's fragment opens straight away, and back then closes the whole
 * screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider

import android.content.Intent
import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ProviderTransferActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.CommingSoonActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.transaction.ProviderTransactionFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.prepareIntent
import io.reactivex.functions.Action

class ProviderTransferActivity : BaseTransferServiceActivity(), ProviderTransferContract.View {

    /**
     * Assigned at the start of onCreate, so it exists before the layout binding can set
     * keyword.data, whose setter calls it.
     */
    private lateinit var presenter: ProviderTransferContract.Presenter
    val keyword = Keyword()
    val adapter = ProviderTransferAdapter()
    /**
     * Set only when the fragment was opened without the user picking from the list; onBackPressed
     * then also finishes the activity.
     */
    private val isFinish: ObservableBoolean by lazy { ObservableBoolean(false) }

    companion object {
        const val IS_HOT_SERVICE = "IS_HOT_SERVICE"
        /**
         * When hot is null no key is written, so a reader using the default gets false, the same
         * as passing false.
         */
        fun newBundle(hot: Boolean? = false): Bundle {
            val bundle = Bundle()
            hot?.let {
                bundle.putBoolean(IS_HOT_SERVICE, it)
            }
            return bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Presenter and adapter handler are set before super.onCreate and before the layout is
        // inflated, so bound views never reach an uninitialised presenter.
        presenter = ProviderTransferPresenter(this)

        adapter.setHandler(this)
        updateToolbarTitle("")
        super.onCreate(savedInstanceState)

        setPanel(findViewById(R.id.pannel_padding))
        setPaddingStatusbar()
        setMainBackground(R.drawable.ic_status_bar)

        // Binding the activity gives the layout access to the public keyword and adapter fields.
        val binding: ProviderTransferActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_provider_transfer)
        binding.setActivity(this)
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    /**
     * Runs after addOriginalList for the same load, so search already has its source when the list
     * appears.
     */
    override fun onGetProvidersSuccess(banks: List<LocalBank>) {
        adapter.updateListData(banks)
        adapter.notifyDataSetChanged()

        val localBank = banks.firstOrNull {
            it.bankCode == "PASSAPP"
        }
        localBank?.let {
            // Arguments come from the "ExtrasArguments" bundle extra, the same key
            // gotoCommingSoonActivity writes; a missing intent, bundle or key all mean not hot.
            val args = intent?.getBundleExtra("ExtrasArguments")
            val isHOT = args?.getBoolean(IS_HOT_SERVICE, false) ?: false
            if (isHOT) {
                updateToolbarTitle(getString(R.string.transfer_cashin_to_provider))
                isFinish.set(true)
                replaceFragment(R.id.container, ProviderTransactionFragment.newInstance(it), false)
            }
        }
    }

    override fun addOriginalList(banks: List<LocalBank>) {
        adapter.addOriginalList(banks)
    }

    override fun getProviderTitle(): String {
        return getString(R.string.providers)
    }

    /**
     * Called on every start, but the presenter ignores repeat calls once a load has succeeded.
     */
    override fun onStart() {
        super.onStart()
        presenter.getProviders()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActivityResult(requestCode: Int, requestPayment: Int, data: Intent?) {
        super.onActivityResult(requestCode, requestPayment, data)
    }

    fun updateToolbarTitle(title: String) {
        toolbarTitle.set(title)
    }

    /**
     * The base handling runs first; when isFinish is set, finish is called as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isFinish.get())
            finish()
    }

    /**
     * Finishes this activity after starting the next one, so going back from that screen skips the
     * provider list.
     */
    private fun gotoCommingSoonActivity(args: Bundle? = null) {
        val intent = Intent(this, CommingSoonActivity::class.java)
        prepareIntent(intent)

        intent.putExtra("ExtrasArguments", args)
        startActivity(intent)
        finish()
    }

    /**
     * A provider under maintenance goes to the coming-soon screen, and the toolbar title and
     * container stay unchanged.
     */
    fun onBankClick(bank: LocalBank) {
        hideKeyboard()
        if (bank.isUnderMaintainance()) {
            gotoCommingSoonActivity(CommingSoonActivity.newBundle(getString(R.string.transfer_to_local_bank_psp)))
            return
        }
        updateToolbarTitle(getString(R.string.transfer_cashin_to_provider))
        replaceFragment(R.id.container, ProviderTransactionFragment.newInstance(bank))
    }

    /**
     * Each assignment to data notifies the binding, then schedules a filter run with the new text
     * through presenter.delayAction, so filtering starts about 100 ms later.
     */
    inner class Keyword : BaseObservable() {
        var data = ""
            set(value) {
                field = value
                // binding id of the data property
                notifyPropertyChanged(12)
                presenter.delayAction(Action {
                    adapter.filter.filter(value)
                })
            }
    }
}
