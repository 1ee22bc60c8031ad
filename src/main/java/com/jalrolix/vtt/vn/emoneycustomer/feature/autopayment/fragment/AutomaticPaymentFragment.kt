/*
 * Drives an automatic-payment registration screen through AutoPaymentViewModel, reacting to each
 * result it posts on actionSub. A search stores the bill and resets any chosen package. Picking a
 * package enables Continue. The entered PIN goes to infoAutoPayment, and a successful reply builds
 * a Transaction from the stored bill, package and account and pushes ConfirmFragment. The recent
 * list is loaded when the view is created. Tapping a recent item refills the account field, and
 * deleting one tells the server and removes it from the list.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AutomaticPaymentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.PackagePaymentAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.RecentTransactionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.viewmodel.AutoPaymentViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment

/**
 * Registers an automatic payment of a Metfone (FTTH) bill: the account is looked up, a package
 * (extra) is picked, then the PIN; the registration is confirmed with its OTP in [ConfirmFragment],
 * whose "AUTO_PAYMENT" step hands it to DetailPaymentListActivity.registerAutoPayment.
 */
class AutomaticPaymentFragment : BaseFragment(), PackagePaymentAdapter.IClickActionListener,
    ItemExtraMetfoneBillPaymentHandler.Listener, RecentTransactionAdapter.IClickActionListener {

    companion object {
        /**
         * Serves both as the recent-transaction category that is loaded and as the transType of
         * the Transaction sent to confirm.
         */
        private const val RECENT_CATEGORY = "AUTO_PAYMENT"

        fun newInstance() = AutomaticPaymentFragment()
    }

    private lateinit var autoPaymentViewModel: AutoPaymentViewModel
    private lateinit var packageAdapter: PackagePaymentAdapter
    private lateinit var recentAdapter: RecentTransactionAdapter
    /**
     * Set by the last search result and cleared on a search error; goToConfirm reads it for the
     * customer name, payment code and currency.
     */
    private var metfoneBill: MetfoneBillResponse? = null
    /**
     * Null until a package is tapped, and reset by every new search result or search error, so
     * Continue never carries a package from an earlier account.
     */
    private var selectedExtra: Extra? = null
    private var accountNo = ""

    /**
     * True only when the last search returned a non-empty package list.
     */
    val isShowPackage = ObservableBoolean(false)
    /**
     * Only onExtraClick turns this on; each search result or search error turns it off.
     */
    val enableContinueButton = ObservableBoolean(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AutomaticPaymentBinding>(
            inflater, R.layout.fragment_automatic_payment, container, false
        )
        // Gives the layout this fragment, so it can bind to the public observables and click
        // methods.
        binding.setFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters start empty and are filled from view model results; the handler routes
        // package taps to onExtraClick.
        packageAdapter = PackagePaymentAdapter(requireContext(), arrayListOf(), this, ItemExtraMetfoneBillPaymentHandler(this))
        recentAdapter = RecentTransactionAdapter(requireContext(), arrayListOf(), this)
        // If the layout has no view with this id, the list is simply not set up.
        view.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = packageAdapter
        }
        view.findViewById<RecyclerView>(R.id.recyclerView1)?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = recentAdapter
        }
        // autoPaymentViewModel is lateinit and assigned in initViewModel, so this call must come
        // before the fetch below.
        initViewModel()
        autoPaymentViewModel.getRecentTransaction(RECENT_CATEGORY)
    }

    private fun initViewModel() {
        autoPaymentViewModel = ViewModelProvider(this).get(AutoPaymentViewModel::class.java)
        // Observers are tied to the view's lifecycle, so a recreated view does not stack a second
        // observer.
        autoPaymentViewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it.isLoading) showDialogLoading() else hideDialogLoading()
        })
        autoPaymentViewModel.actionSub.observe(viewLifecycleOwner, Observer {
            when (it) {
                is AutoPaymentViewModel.ActionSub.DataSearchMetfoneBillPaymentDebit -> {
                    metfoneBill = it.data
                    selectedExtra = null
                    enableContinueButton.set(false)
                    // A null listExtra becomes an empty list, which also hides the package section
                    // on the next line.
                    packageAdapter.updateData(ArrayList(it.data?.listExtra.orEmpty()))
                    isShowPackage.set(!it.data?.listExtra.isNullOrEmpty())
                }
                is AutoPaymentViewModel.ActionSub.ShowErrorMessageSearch -> {
                    metfoneBill = null
                    selectedExtra = null
                    enableContinueButton.set(false)
                    isShowPackage.set(false)
                    it.error?.let { error -> handleBaseException(error) }
                }
                is AutoPaymentViewModel.ActionSub.DataRecentTransaction -> {
                    recentAdapter.updateData(ArrayList(it.data?.recentTrans.orEmpty()))
                }
                is AutoPaymentViewModel.ActionSub.DataInfoAutoPayment -> {
                    val data = it.data
                    // Only status 0 continues. Any other status shows the server's message if
                    // there is one, and null data shows nothing.
                    if (data != null && data.status == 0) {
                        // A missing PIN is passed on as an empty string.
                        goToConfirm(data.transId, data.requireOtp, data.expiredOtp, it.pinCode ?: "")
                    } else {
                        data?.message?.let { message -> navigator?.showAlertError(message) }
                    }
                }
                is AutoPaymentViewModel.ActionSub.ShowErrorInfoAutoPayment -> {
                    it.error?.let { error -> handleBaseException(error) }
                }
                else -> {
                }
            }
        })
    }

    /**
     * Looks up the packages of the account typed in.
     */
    fun onSearchClick() {
        // The field text is trimmed, so an input of only spaces counts as empty and no search is
        // made.
        accountNo = view?.findViewById<EditText>(R.id.materialEditText)?.text?.toString()?.trim().orEmpty()
        if (accountNo.isEmpty()) return
        autoPaymentViewModel.searchMetfoneBillPaymentDebit(accountNo)
    }

    override fun onClickPackage(data: Extra) {
        onExtraClick(data)
    }

    /**
     * Both a row tap (onClickPackage) and the extra handler end here, so selection behaves the
     * same either way.
     */
    override fun onExtraClick(extra: Extra) {
        selectedExtra = extra
        packageAdapter.updateListChoice(extra)
        enableContinueButton.set(true)
    }

    fun onContinueClick() {
        // Guards against Continue being clicked before a package is chosen.
        if (selectedExtra == null) return
        showPinDialog()
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        // The result comes back as DataInfoAutoPayment in the observer above, which decides
        // whether to open confirm.
        autoPaymentViewModel.infoAutoPayment(pinCode)
    }

    private fun goToConfirm(transId: String, requireOtp: Int, expiredOtp: Int, pinCode: String) {
        // Local copy so the nullable field is read once. A failed search leaves it null, so names
        // fall back to empty strings and the currency to 0.
        val bill = metfoneBill
        val transaction = Transaction().apply {
            transType = RECENT_CATEGORY
            this.transId = transId
            this.requireOtp = requireOtp
            this.expiredOtp = expiredOtp
            this.accountNo = this@AutomaticPaymentFragment.accountNo
            contractName = bill?.customerName ?: ""
            customerName = bill?.customerName ?: ""
            // With no bill, the typed account number is used as the payment code.
            paymentCode = bill?.paymentCode ?: accountNo
            extra = selectedExtra
            transAmount = selectedExtra?.amount ?: ""
            currency = bill?.currency ?: 0
            pincode = pinCode
        }
        (activity as BaseActivity).addFMScreen("", ConfirmFragment.newInstance(transaction), true, ConfirmFragment.TAG)
    }

    /**
     * A recent registration fills the account in again.
     */
    override fun onClickItem(data: Transaction) {
        // Only fills the field; the user still has to press search.
        view?.findViewById<EditText>(R.id.materialEditText)?.setText(data.paymentCode)
    }

    override fun onClickDeleteItem(data: Transaction) {
        // The server is asked to update the entry with the localized delete string, and the row is
        // removed right away without waiting for the reply.
        autoPaymentViewModel.updateRecentTransaction(data.transId, getString(R.string.delete))
        recentAdapter.removeItem(data)
    }
}
