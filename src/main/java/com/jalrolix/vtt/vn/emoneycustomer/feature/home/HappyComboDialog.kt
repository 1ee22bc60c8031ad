/*
 * Shows a dialog styled by DialogSize80 that loads an image from the given URL with Glide and
 * offers an open-now area. Tapping that area closes the dialog and then calls the optional
 * listener, while tapping outside or pressing back only cancels it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HappyComboDialogBinding

class HappyComboDialog(
    context: Context,
    val url: String? = null,
    val listener: EventListener? = null,
    private val isDisplayCloseButton: Boolean = false,

    ) : Dialog(context, R.style.DialogSize80) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HappyComboDialogBinding.inflate(LayoutInflater.from(context))
        // Hands the dialog to the binding so layout expressions can refer to its properties.
        binding.setHappyComboDialog(this)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        Glide.with(context)
            .load(url)
            .into(findViewById<ImageView>(ViewIds.imgCombo))
        findViewById<ConstraintLayout>(ViewIds.openNowLayout).setOnClickListener {
            // Dismisses first, so the listener runs with the dialog already closing; a null
            // listener means the tap only closes it.
            dismiss()
            listener?.onClickOpenNow()
        }
    }

    interface EventListener {
        fun onClickOpenNow()
    }
}
