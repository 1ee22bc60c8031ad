package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

/**
 * The promotion sheet the home screen's floating sticker opens on a tap (HomeFragment:
 * `RegisterPromotionBottomSheet.newInstance().show(childFragmentManager, TAG)`). It shows the
 * register-promotion layout; its close button dismisses it.
 */
class RegisterPromotionBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_register_promotion, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ViewIds.btnClose)?.setOnClickListener { dismiss() }
    }

    companion object {
        const val TAG = "RegisterPromotionBottomSheet"

        fun newInstance() = RegisterPromotionBottomSheet()
    }
}
