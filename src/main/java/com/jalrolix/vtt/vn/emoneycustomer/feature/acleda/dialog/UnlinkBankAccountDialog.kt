/*
 * Shows a confirmation dialog for unlinking a bank card and hands the dialog to its data-binding
 * layout as a variable. Both buttons dismiss it first. Only Yes passes the card and msisdn on to
 * eventListener, and nothing further happens if no listener is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogUnlinkBankAccountBinding

class UnlinkBankAccountDialog(
    context: Context,
    private val accountCard: AccountCard,
    private val msisdn: String
) : Dialog(context, R.style.DialogSize90) {
    var eventListener: EventListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogUnlinkBankAccountBinding.inflate(LayoutInflater.from(context))
        binding.setDialog(this)
        setContentView(binding.root)
        // Neither the back button nor a tap outside closes the dialog, so the user has to choose
        // Yes or No.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun onClickYes() {
        dismiss()
        eventListener?.onClickYes(accountCard, msisdn)
    }

    fun onClickNo() {
        dismiss()
    }

    interface EventListener {
        fun onClickYes(accountCard: AccountCard, msisdn: String)
    }
}
