/*
 * Shows a bottom sheet with a QR illustration chosen by device language, plus an upgrade button
 * that is enabled or disabled by the account rank the host passes in. Tapping the close icon only
 * dismisses the sheet. Tapping upgrade dismisses it and then calls the host's upgradeGoldActivity
 * through the listener given in the constructor.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrbasic

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BottomSheetBasicKHQRFragmentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.BaseBottomSheet
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils

/**
 * Both the listener and accountRank arrive through the constructor. The scanner host in this
 * document passes the result of its own rank check, where 2 disables upgrading.
 */
class BottomSheetBasicKHQRFragment (
    private val listener: ListenerAction,
    private val accountRank: Int
) : BaseBottomSheet<BottomSheetBasicKHQRFragmentBinding>() {

    interface ListenerAction{
        fun upgradeGoldActivity()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initViews() {
        // The upgrade button is disabled only when accountRank is 2; every other value leaves it
        // enabled.
        requireView().findViewById<TextView>(ViewIds.tvUpgrade).isEnabled = accountRank != 2
        // Pick the QR illustration matching the device language, English by default
        val drawable = when(LanguageUtils.getDeviceLanguage()){
            "vi" -> context?.resources?.getDrawable(R.drawable.ic_basic_qr_vi)
            "km" -> context?.resources?.getDrawable(R.drawable.ic_basic_qr_km)
            else -> context?.resources?.getDrawable(R.drawable.ic_basic_qr_en)
        }
        requireView().findViewById<ImageView>(ViewIds.ivBasicQr).setImageDrawable(drawable)
    }

    override val resId: Int get() = R.layout.fragment_upgrade_account_khqr

    override fun setupBinding(binding: BottomSheetBasicKHQRFragmentBinding) {
        binding.setBottomSheetFragment(this)
    }

    override fun initActions() {
        requireView().findViewById<ImageView>(ViewIds.ivClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(ViewIds.tvUpgrade).setOnClickListener {
            // The sheet is dismissed before the callback runs, so it is already closing when the
            // host opens its upgrade screen.
            dismiss()
            listener.upgradeGoldActivity()
        }
    }

}
