/*
 * Menu screen with the entry point to the transfer to Vietnam. Tapping viewTransferVN does not
 * navigate directly: it asks TransferMenuPresenter whether transfers are allowed. The presenter
 * answers through this fragment's view callbacks. onNext opens the transfer screen, showErrorMsg
 * shows an alert and forceLogin opens login. Navigation only happens when the host activity is
 * TransferMenuActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VietnamTransferMenuBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuContract
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuPresenter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener

class VietnamTransferMenuFragment : BaseFragment(),
    TransferMenuContract.View {

    private lateinit var mPresenter: TransferMenuContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<VietnamTransferMenuBinding>(
            inflater,
            R.layout.fragment_vietnam_transfer_menu,
            container,
            false
        )
        binding.setFragment(this)
        // A new presenter is created on every onCreateView, so each recreated view gets a fresh
        // one.
        mPresenter = TransferMenuPresenter(this)

        return binding.root
    }

    fun goToTransferVietnam() {
        val activity = activity
        // Under any other host activity the call does nothing.
        if (activity is TransferMenuActivity) {
            activity.goToTransferVN()
        }
    }

    fun goToCancelTransaction() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.viewTransferVN).apply {
            setOnSafeClickListener {
                // Opening the transfer screen waits for the presenter's onNext.
                mPresenter.checkAllowToTransfer()
            }
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showErrorMsg(msg: String) {
        // Because of the safe call, nothing is shown when navigator is null.
        navigator?.showAlertError(msg)
    }

    override fun forceLogin() {
        // As with errors, nothing happens when navigator is null.
        navigator?.forceOpenLogin()
    }

    override fun onNext() {
        goToTransferVietnam()
    }

    companion object {
        fun newInstance(): VietnamTransferMenuFragment {
            return VietnamTransferMenuFragment()
        }
    }
}
