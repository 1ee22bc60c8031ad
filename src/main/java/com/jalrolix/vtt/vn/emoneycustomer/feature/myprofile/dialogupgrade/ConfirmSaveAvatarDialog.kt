/*
 * Shows a confirmation dialog with a preview of the avatar image at url, loaded by Glide, and
 * tells eventListener when the user agrees to save it. onCreate inflates the data-binding layout,
 * binds the dialog into it, sets the content view and then wires the save and cancel views. Both
 * views dismiss the dialog, but only save calls onClickSave.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmSaveAvatarDialogBinding
import de.hdodenhof.circleimageview.CircleImageView

class ConfirmSaveAvatarDialog(
    context: Context,
    val url: String? = null
) : Dialog(context, R.style.DialogSize90) {
    interface EventListener {
        fun onClickSave()
    }

    var eventListener: EventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ConfirmSaveAvatarDialogBinding
            .inflate(LayoutInflater.from(context))
        binding.setDialog(this)
        val view: View = binding.root
        setContentView(view)
        // Back presses and outside taps are ignored, so only tvSave or tvCancel can close the
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(ViewIds.tvSave).setOnClickListener {
            dismiss()
            // The listener runs after dismiss. With no listener set, save simply closes the
            // dialog.
            eventListener?.onClickSave()
        }
        Glide.with(context).load(url).into(findViewById<CircleImageView>(ViewIds.imgAvatar))
        findViewById<TextView>(ViewIds.tvCancel).setOnClickListener {
            dismiss()
        }

    }
}
