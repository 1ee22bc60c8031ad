/*
 * Shows a dialog for one LinkBank that lets the user choose between linking the bank account and
 * paying once, and passes the choice back through the constructor callbacks.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogChoosePayBankOptionBinding

class DialogChoosePayBankOption(
    context: Context,
    val linkBank: LinkBank,
    private val onClickOneTimePayment: () -> Unit,
    private val onClickLinkBankAccount: (linkBank: LinkBank) -> Unit
) : Dialog(context, R.style.DialogSize90) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DialogChoosePayBankOptionBinding.inflate(LayoutInflater.from(context))
        binding.setDialog(this)
        val view: View = binding.root
        // The content view must be set before the findViewById lookups below, because they search
        // it for the two buttons.
        setContentView(view)

        findViewById<Button>(ViewIds.btnLinkBank).setOnClickListener {
            // Each button asks the dialog to dismiss before it runs its callback, and only the
            // link option receives the LinkBank.
            this.dismiss()
            onClickLinkBankAccount(linkBank)
        }

        findViewById<Button>(ViewIds.btnOneTime).setOnClickListener {
            this.dismiss()
            onClickOneTimePayment()
        }
    }
}
