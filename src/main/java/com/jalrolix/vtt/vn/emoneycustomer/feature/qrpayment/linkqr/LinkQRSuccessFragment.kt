/*
 * Shown after linking succeeds. Its layout is bound to this fragment, and both backHome and
 * onBackPressed finish the host activity. Leaving this screen therefore closes the whole link flow
 * instead of returning to the QR image.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkQRSuccessBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment

class LinkQRSuccessFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<LinkQRSuccessBinding>(
                inflater,
                R.layout.fragment_link_qr_success,
                container,
                false
            )
        // Gives the layout a reference to this fragment so that its views can call backHome or
        // onBackPressed.
        binding.setFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        fun newInstance() = LinkQRSuccessFragment()
    }

    fun backHome() {
        activity?.finish()
    }

    /**
     * This function has no override modifier, so it does not replace any open member. It only runs
     * when code calls it directly.
     */
    fun onBackPressed() {
        activity?.finish()
    }
}
