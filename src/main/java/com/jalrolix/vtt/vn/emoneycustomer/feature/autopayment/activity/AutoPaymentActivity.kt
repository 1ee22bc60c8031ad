/*
 * Shows a list of automatic payment services and opens the detail screen for the one the user
 * taps. onCreate binds the layout, then initView builds the adapter and RecyclerView, and then
 * initData fills the adapter. The list is built in code, not loaded from anywhere, and holds one
 * entry made from two string resources. A click comes back through the adapter's Listener as a
 * title string, which goes into the Intent that starts DetailPaymentListActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoPayment
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AutoPaymentActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.AutoPaymentAdapter

import java.util.ArrayList

class AutoPaymentActivity : BaseActivity(), AutoPaymentAdapter.Listener {

    companion object {
        //region Properties
        const val TAG = "AutoPaymentActivity"
        //endregion
    }

    //region Properties
    private lateinit var autoPaymentAdapter: AutoPaymentAdapter
    //endregion

    //region Overriding funcs
    fun onActionError(error: BaseException, isShowDialog: Boolean) {
        handleBaseException(error, isShowDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AutoPaymentActivityBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_auto_payment)
        binding.setActivity(this)
        binding.setLifecycleOwner(this)
        // initView must run before initData, because initRecyclerView assigns the lateinit
        // autoPaymentAdapter that initData reads; in the other order, initData throws
        // UninitializedPropertyAccessException.
        initView()
        initData()
    }
    //endregion

    //region UI: Data
    private fun initData() {
        autoPaymentAdapter.addData(getListPayment())
    }

    /**
     * Returns a new list on each call, with exactly one AutoPayment whose two fields come from the
     * internet_wifi and tvServiceBroadband strings.
     */
    private fun getListPayment(): ArrayList<AutoPayment> {
        val payments = ArrayList<AutoPayment>()
        val payment = AutoPayment(
            getString(R.string.internet_wifi),
            getString(R.string.tvServiceBroadband)
        )
        payments.add(payment)
        return payments
    }
    //endregion

    //region UI
    private fun initView() {
        val title = getString(R.string.auto_payment_list)
        updateToolbarTitle(title)
        initRecyclerView()
    }

    fun updateToolbarTitle(title: String) {
        // toolbarTitle is inherited from BaseActivity; this only sets its value.
        toolbarTitle.set(title)
    }

    private fun initRecyclerView() {
        autoPaymentAdapter = AutoPaymentAdapter(this, this)
        // The adapter is created before this lookup, so if the view is missing, the safe call
        // skips the setup and initData still adds data without crashing, though nothing is shown.
        val rv_auto_payment = findViewById<RecyclerView>(ViewIds.rv_auto_payment)
        rv_auto_payment?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@AutoPaymentActivity)
            adapter = autoPaymentAdapter
        }
    }
    //endregion

    //region Navigation
    private fun goToPaymentListDetailFragment(title: String?) {
        val intent = Intent(this, DetailPaymentListActivity::class.java)
        // A null or empty title adds no extra; DetailPaymentListActivity then falls back to the
        // internet_wifi string for its toolbar.
        if (!TextUtils.isEmpty(title)) intent.putExtra(DetailPaymentListActivity.INTENT_TITLE, title)
        startActivity(intent)
    }
    //endregion

    //region Implement Listener
    override fun onItemClicked(title: String) {
        goToPaymentListDetailFragment(title)
    }
    //endregion

}
