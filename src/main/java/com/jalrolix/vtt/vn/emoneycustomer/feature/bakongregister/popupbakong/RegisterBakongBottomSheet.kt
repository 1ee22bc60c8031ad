/*
 * Shows a bottom sheet whose register button closes it and opens RegisterLinkAccBakongActivity.
 * There are two paths out of the sheet: the button handler set in onViewCreated starts the
 * activity directly, while registerClicked hands the click to an EventListener. The companion
 * object also builds an intent to MainActivity, and that intent does not involve the sheet.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister.popupbakong

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogRegisterBakongBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.bakongregister.RegisterLinkAccBakongActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applyHomeFlags

class RegisterBakongBottomSheet : BottomSheetDialogFragment() {
    /**
     * Called only from registerClicked. The button handler set in onViewCreated never reaches it.
     */
    var eventListener : EventListener? = null
    private var rootView : View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRegisterBakongBinding.inflate(inflater)
        // Passes the fragment to the layout binding, so the layout can refer to this sheet.
        binding.setDialog(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tap outside the sheet cancels it.
        dialog?.setCanceledOnTouchOutside(true)
        super.onViewCreated(view, savedInstanceState)
        val btnRegister = requireView().findViewById<Button>(ViewIds.btnRegister)
        btnRegister.setOnClickListener {
            // The sheet is dismissed first and the registration activity is started afterwards,
            // from the fragment.
            val intent = Intent(context, RegisterLinkAccBakongActivity::class.java)
            dismiss()
            startActivity(intent)
        }
    }

    interface EventListener {
        fun onRegisterClicked()
    }

    fun registerClicked() {
        dialog?.dismiss()
        eventListener?.onRegisterClicked()
    }
    companion object {

        const val EXTRA_FROM_UNAUTHORIZED_ACTION = "ExtraFromUnauthorizedAction"

        /**
         * Returns a MainActivity intent with applyHomeFlags applied. It needs only a Context and
         * no instance of the sheet.
         */
        fun callingIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.applyHomeFlags()
            return intent
        }
    }
}
