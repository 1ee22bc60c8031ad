/*
 * Shows the result of a bus ticket payment that has completed. It reads the Transaction passed by
 * the PIN screen and hands it straight to a ConfirmationFragment, which opens under the bus ticket
 * title. Pressing back while that fragment is on screen closes the whole activity rather than
 * going back inside it. The presenter adds no logic of its own.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable

import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BusTicketInfoPaymentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity

class BusTicketInfoPaymentActivity : BaseTransferServiceActivity(), BusTicketInfoPaymentActivityContract.View {

    private lateinit var presenter: BusTicketInfoPaymentActivityContract.Presenter

    override fun showLoading() {
        showDialogLoading()
    }

    override fun onBackPressed() {
        // The fragment currently in R.id.container decides how back behaves.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        when (fragment) {
            is ConfirmationFragment -> {
                // Closing here means back never leads to the PIN screen, because that screen
                // finishes itself after it starts this one.
                finish()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    fun updateToolbarTitle(title: String) {
        toolbarTitle.set(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        updateToolbarTitle(resources.getString(R.string.bus_ticket))
        super.onCreate(savedInstanceState)
        presenter = BusTicketInfoPaymentActivityPresenter(this)
        // Databinding
        val binding: BusTicketInfoPaymentBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_bus_ticket_info_payment)
        binding.setActivity(this)

        val nextTitle = resources.getString(R.string.bus_ticket)
        // The key matches BusTicketPinCodeActivity.TRANSACTION. The safe cast gives null if the
        // extra is missing or is not a Transaction, and that null is passed on to the fragment.
        val transactionData = intent.getParcelableExtra<Parcelable>("transaction_model") as? Transaction
        val nextFragment = ConfirmationFragment.newInstance(transactionData)
        nextScreen(nextTitle, nextFragment)
    }

    /**
     * Runs doWork once after delayTime milliseconds on the looper of the calling thread.
     */
    protected fun handler(delayTime: Long, doWork: () -> Unit) {
        Handler().postDelayed({ doWork() }, delayTime)
    }

}
