/*
 * Shows a saving account's recent transactions in a list. newInstance passes the response in
 * through the fragment arguments, and once the view exists its transactions are pushed into a
 * lazily created adapter. onCreateView inflates the data-binding layout and hands it this
 * fragment, and onViewCreated wires the adapter handler and list divider before loading the data.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountRecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SavingAccountRecentTransactionBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.DividerItemDecoration
import kotlinx.android.synthetic.main.fragment_esaving_recent_transactions.*

class SavingAccountRecentTransactionFragment : BaseFragment() {


    // Created on first access and kept for the fragment's lifetime, so a recreated view reuses the
    // same adapter instance.
    val recentTransactionsAdapter: RecentTransactionsAdapter by lazy {
        RecentTransactionsAdapter()
    }

    companion object {
        private const val LIST_KEY = "RECENT_TRANS"
        fun newInstance(data: SavingAccountRecentTransactionResponse): SavingAccountRecentTransactionFragment {
            val bundle = Bundle()
            // putSerializable takes a Serializable, so the response type has to implement it for
            // this call to compile.
            bundle.putSerializable(LIST_KEY, data)
            val savingAccountRecentTransactionFragment = SavingAccountRecentTransactionFragment()
            savingAccountRecentTransactionFragment.arguments = bundle
            return savingAccountRecentTransactionFragment
        }
    }

    // Assigned only in onViewCreated and only when arguments are present; reading it earlier
    // throws UninitializedPropertyAccessException.
    lateinit var recentTransResponse: SavingAccountRecentTransactionResponse


    override fun onCreateView(inflater: LayoutInflater, mContainer: ViewGroup?, mSavedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<SavingAccountRecentTransactionBinding>(
                inflater, R.layout.fragment_esaving_recent_transactions, mContainer, false
        )
        // Exposes this fragment to the layout's binding expressions.
        binding.setFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is set on every view creation, before any data is loaded into the adapter.
        recentTransactionsAdapter.setHandler(this)
        val dividerDrawable = UIUtils.getDrawable(requireContext(), R.drawable.recycler_view_divider_gray)
        // 1 selects the vertical list orientation of the divider
        recycler_view_recent_transaction.addItemDecoration(DividerItemDecoration(dividerDrawable, requireContext(), 1))
        arguments?.let { bundle ->
            recentTransResponse = bundle.getSerializable(LIST_KEY) as SavingAccountRecentTransactionResponse

            recentTransactionsAdapter.updateListData(recentTransResponse.transactions)
        }
    }

}
