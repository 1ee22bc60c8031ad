/*
 * Shows a scanned gift or campaign prize as a popup. The constructor inflates the layout, fills it
 * from the Gift, and switches to campaign text chosen by the gift's redeem code when uiType is
 * "CAMPAIGN". All views are filled during construction, so the dialog only needs show(). The done
 * button calls whatever listener is set at the moment of the tap.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Gift

/**
 * A gift dialog
 */
class QrScanGiftDialog(
    context: Context,
    val gift: Gift?,
    uiType: String? = "GIFT"
) : Dialog(context, R.style.DialogSize90) {
    /**
     * Inflated with no parent so it can become the dialog's content; Glide is also bound to this
     * view.
     */
    private val mView: View = View.inflate(context, R.layout.dialog_qr_scan_gift, null)
    private var mDoneListener: DialogInterface.OnClickListener? = null

    /**
     * The listener is read only when the done button is tapped, and it receives this dialog and
     * which = 0. If it is null, the tap does nothing and the dialog stays open.
     */
    fun setMDoneListener(listener: DialogInterface.OnClickListener?) {
        mDoneListener = listener
    }

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        this.setContentView(mView)

        gift?.image?.let {
            Glide.with(mView).load(it).into(findViewById<ImageView>(ViewIds.imgGift))
        }

        findViewById<TextView>(ViewIds.tvGiftName).text = gift?.name
        findViewById<TextView>(ViewIds.tvValidity).text = context.getString(R.string.valids_for_n_day, gift?.validity)
        findViewById<Button>(ViewIds.btnDone).setOnClickListener { mDoneListener?.onClick(this@QrScanGiftDialog, 0) }

        // A null gift or a null validity hides the validity line.
        if (gift?.validity == null) {
            findViewById<TextView>(ViewIds.tvValidity).visibility = View.GONE
        }
        // The TID line stays hidden except in the campaign branch below.
        findViewById<TextView>(ViewIds.tvTid).visibility = View.GONE
        if (uiType == "CAMPAIGN") {
            initQRCampaign(context)
        }
    }

    private fun initQRCampaign(context: Context) {
        findViewById<TextView>(ViewIds.tvValidity).visibility = View.GONE
        findViewById<TextView>(ViewIds.tvGiftName).setTypeface(findViewById<TextView>(ViewIds.tvGiftName).typeface, Typeface.BOLD)
        // A redeem of 2 shows the auto-bonus message. A redeem of 1 or 3 shows the redeem note and
        // an all-caps prompt. Any other value, including a null gift, falls to the SMS message.
        when (gift?.redeem) {
            2 -> {
                findViewById<TextView>(ViewIds.tvRedeemNote).visibility = View.GONE
                findViewById<TextView>(ViewIds.tvCampaignMessage).text =
                    context.getString(R.string.prizes_auto_bonus_account_campaign)
                findViewById<TextView>(ViewIds.tvCampaignMessage).isAllCaps = false
            }
            1, 3 -> {
                findViewById<TextView>(ViewIds.tvRedeemNote).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.tvCampaignMessage).text = context.getString(R.string.please_check_and_redeem_your_gift)
                findViewById<TextView>(ViewIds.tvCampaignMessage).isAllCaps = true
            }
            else -> {
                findViewById<TextView>(ViewIds.tvRedeemNote).visibility = View.GONE
                findViewById<TextView>(ViewIds.tvCampaignMessage).text =
                    context.getString(R.string.check_sms_more_info_campaign)
                findViewById<TextView>(ViewIds.tvCampaignMessage).isAllCaps = false
            }
        }
        // A tid of "A1" shows "TID: A1"; a null or empty tid hides the line.
        if (gift?.tid.isNullOrEmpty().not()) {
            findViewById<TextView>(ViewIds.tvTid).text = "TID: %s".format(gift?.tid ?: "")
            findViewById<TextView>(ViewIds.tvTid).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(ViewIds.tvTid).visibility = View.GONE
        }

    }
}
