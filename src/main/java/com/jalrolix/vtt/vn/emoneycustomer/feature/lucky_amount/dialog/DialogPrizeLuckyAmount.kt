/*
 * Shows the result of a lucky-amount draw for one RewardPrize in a full-screen dialog with a
 * transparent window background. initView picks the look from prizeType: the exact value
 * "no_prize" draws an empty-box layout, and any other value, null included, draws the prize with
 * its name, image and possibly a redeem date. Each render method sets the root background and the
 * visibility of the labels it touches, so the chosen branch alone decides what is shown. The OK
 * button only dismisses the dialog.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RewardPrize
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImage
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setHtmlText

class DialogPrizeLuckyAmount(context: Context, private val prize: RewardPrize) :
    Dialog(context) {

    enum class DialogType {
        PRIZE,                      // Quà tặng
        NO_PRIZE,                   // Không có quà tặng
    }

    companion object {
        const val TAG = "DialogPrizeLA"
    }

    // region CORE
    private fun configDialog() {
        // Window fills the screen and its own background is transparent, so only the llRoot
        // drawable set by the render methods is visible.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window?.setGravity(Gravity.CENTER)
    }

    private fun initView() {
        // Exact, case-sensitive match; a null prizeType fails it and falls through to
        // renderSpecialGift.
        if (prize.prizeType == "no_prize")
            renderNoGift()
        else
            renderSpecialGift()
    }

    private fun listener() {
        findViewById<Button>(ViewIds.btnOk)?.setOnClickListener { dismiss() }
    }

    private fun renderNoGift() {
        findViewById<LinearLayout>(ViewIds.llRoot).setBackgroundResource(R.drawable.bg_dialog_empty_topup_amount)
        // INVISIBLE rather than GONE keeps the space of the message row in the layout while hiding
        // its text.
        findViewById<TextView>(ViewIds.tvLabelMessage).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.tvLabelName).visibility = View.GONE
        findViewById<TextView>(ViewIds.tvLabelName).text = context.getString(R.string.tvEmpty)
        findViewById<ImageView>(ViewIds.ivPrize).setImageResource(R.drawable.ic_empty_box)
        findViewById<TextView>(ViewIds.tvLabelNoGift).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tvDateRedeem).visibility = View.GONE
    }

    private fun renderNormalGift() {
        findViewById<LinearLayout>(ViewIds.llRoot).setBackgroundResource(R.drawable.bg_dialog_prize_topup_amount)
        findViewById<TextView>(ViewIds.tvLabelMessage).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tvLabelName).visibility = View.GONE
        findViewById<ImageView>(ViewIds.ivPrize).loadImage( prize.image)
        findViewById<TextView>(ViewIds.tvLabelNoGift).visibility = View.GONE
    }

    private fun renderSpecialGift() {
        findViewById<LinearLayout>(ViewIds.llRoot).setBackgroundResource(R.drawable.bg_dialog_prize_topup_amount)
        findViewById<TextView>(ViewIds.tvLabelMessage).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tvLabelName).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tvLabelName).text = prize.prizeName
        findViewById<ImageView>(ViewIds.ivPrize).loadImage( prize.image)
        findViewById<TextView>(ViewIds.tvLabelNoGift).visibility = View.GONE
        // Date row is shown only when prizeType contains "cashback", e.g. "cashback_10k"; a null
        // prizeType gives null, which is not equal to true, so the row stays hidden.
        if (prize.prizeType?.contains("cashback") == true)
            findViewById<TextView>(ViewIds.tvDateRedeem).visibility = View.VISIBLE
        else findViewById<TextView>(ViewIds.tvDateRedeem).visibility = View.GONE
        findViewById<TextView>(ViewIds.tvDateRedeem).text = prize.autoRedeemDateString
        // Passes the same date string to setHtmlText, with a null date replaced by an empty
        // string.
        findViewById<TextView>(ViewIds.tvDateRedeem).setHtmlText( prize.autoRedeemDateString ?: "")
    }

    override fun cancel() {
        Log.d(TAG, "cancel")
        super.cancel()
    }

    override fun dismiss() {
        Log.d(TAG, "dismiss")
        super.dismiss()
    }
    // endregion

    // region CALLBACK
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView; the view lookups in initView and listener depend on the
        // layout set on the next line.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_prize_lucky_amount)
        configDialog()
        initView()
        listener()
    }
    // endregion
}
