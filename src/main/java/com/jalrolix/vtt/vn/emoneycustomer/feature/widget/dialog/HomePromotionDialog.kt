/*
 * Shows a full-width promotion dialog built from a SuperExchange: its message text, a close button
 * that dismisses, and a redeem button that reports to the EventListener. Everything is inflated
 * and wired in onCreate, so the data must be ready at construction. The dialog stays
 * non-cancellable, so back and outside taps do nothing and only the buttons act.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SuperExchange

class HomePromotionDialog(
    private val listener: EventListener,
    val data: SuperExchange,
    context: Context?
) : Dialog(context!!) {
    init {
        setCancelable(false)
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_home_bonus, null)
        // The redeem button starts enabled and clickable on each inflation, before the click
        // handler can turn it off.
        view.findViewById<Button>(ViewIds.redeemButton).isClickable = true
        view.findViewById<Button>(ViewIds.redeemButton).isEnabled = true
        view.findViewById<TextView>(ViewIds.promotionMessageText).text = data.getMessage()
        view.findViewById<Button>(ViewIds.promotionCloseButton).setOnClickListener { dismiss() }
        view.findViewById<Button>(ViewIds.redeemButton).setOnClickListener {
            // Block repeated redeem requests
            view.findViewById<Button>(ViewIds.redeemButton).isClickable = false
            view.findViewById<Button>(ViewIds.redeemButton).isEnabled = false
            // This handler does not dismiss the dialog; closing is left to the close button or to
            // whatever the listener does.
            listener.onRedeemClicked()
        }
        setContentView(view)
    }

    interface EventListener {
        fun onRedeemClicked()
    }
}
