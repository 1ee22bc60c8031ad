/*
 * Asks the user to confirm redeeming a GroupVoucher in a dialog that back presses and outside taps
 * cannot close. onCreate sets the content first, because findViewById needs it, and then fills the
 * two value texts. It then picks an image, its size and a description from the voucher's
 * serviceType. The layout's buttons, reached through the handler, call onLater, which only closes,
 * or onSure, which closes and then reports the voucher to Listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogConfirmRedeemBinding2
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter2

class DialogConfirmRedeem(
    context: Context,
    val listener: Listener,
    val voucher: GroupVoucher? = null,
) : Dialog(context, R.style.DialogSize90) {


    /**
     * Changes the view's current LayoutParams in place; width and height are read as pixels.
     */
    private fun setUpImageSize(v: View, width: Int, height: Int) {
        val params: ViewGroup.LayoutParams = v.layoutParams
        params.width = width
        params.height = height
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DialogConfirmRedeemBinding2.inflate(LayoutInflater.from(context))
        binding.handler = this
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // With a null voucher nothing is filled, and the layout's own texts and image stay.
        voucher?.let {
            findViewById<TextView>(ViewIds.tvVoucherValue).text =
                AmountFormatter2.formatAmount(it.voucherValue.toString(), 840)
            findViewById<TextView>(ViewIds.tvValueVoucher).text = it.valueVoucher()
            // Any other serviceType, or null, keeps the layout's default image and description;
            // for example, "HAPPY_SPIN" gives a 165 by 120 image.
            when (it.serviceType) {
                "HAPPY_GEM" -> {
                    setUpImageSize(findViewById(ViewIds.imgRedeem), 160, 140)
                    findViewById<ImageView>(ViewIds.imgRedeem).setImageDrawable(
                        context.getDrawable(R.drawable.ic_gift_gem)
                    )
                    findViewById<TextView>(ViewIds.tvRedeemDescription).text =
                        context.getString(R.string.gem_in_adventure)
                }

                "HAPPY_SPIN" -> {
                    setUpImageSize(findViewById(ViewIds.imgRedeem), 165, 120)
                    findViewById<ImageView>(ViewIds.imgRedeem).setImageDrawable(
                        context.getDrawable(R.drawable.ic_spin_gift)
                    )
                    findViewById<TextView>(ViewIds.tvRedeemDescription).text =
                        context.getString(R.string.you_change_to_win)
                }

                "HAPPY_DATA" -> {
                    setUpImageSize(findViewById(ViewIds.imgRedeem), 150, 150)
                    findViewById<ImageView>(ViewIds.imgRedeem).setImageDrawable(
                        context.getDrawable(R.drawable.ic_data_redeem)
                    )
                    findViewById<TextView>(ViewIds.tvRedeemDescription).text =
                        context.getString(R.string.hide_speed)
                }
            }
        }
    }

    fun onLater() {
        dismiss()
    }

    fun onSure() {
        // The dialog closes before the listener runs, and the listener may get a null voucher.
        dismiss()
        listener.onClickSure(voucher)
    }


    interface Listener {
        fun onClickSure(group: GroupVoucher?)
    }
}
