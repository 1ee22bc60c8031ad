/*
 * Hosts the transaction history list by binding its layout, passing the history fragment to
 * nextScreen, and then asking that fragment to load filter categories. The date-filter row and the
 * back button both route to that one fragment instance or to the back handling.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionHistoryBinding5
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class TransactionHistoryActivity : BaseActivity() {

    /**
     * Created lazily once per activity, so initView and the date-filter click listener both act on
     * the same fragment.
     */
    private val transHistoryAdapter by lazy {
        TransactionHistoryFragment.newInstance()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Calls finish() after the inherited back handling, so the activity closes even when that
        // handling did not finish it.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: TransactionHistoryBinding5 = DataBindingUtil.setContentView(this,
            R.layout.activity_transaction_history
        )
        // Exposes the activity to the layout's data-binding expressions.
        binding.activity = this

        initView()

        findViewById<ImageView>(ViewIds.backButton).setOnClickListener {
            onBackPressed()
        }
    }

    private fun initView() {
        nextScreen("", transHistoryAdapter)
        transHistoryAdapter.loadFilterCategories()

        findViewById<LinearLayout>(ViewIds.dateFilterLayout).setOnClickListener {
            transHistoryAdapter.showDateFilterBottomSheet()
        }
    }
}
