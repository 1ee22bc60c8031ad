/*
 * Builds a bottom tab bar: it inflates its layout, auto-sizes the tab labels, and wires five tab
 * containers to selectTab with positions 0 to 4. selectTab recolors the chosen tab and passes the
 * position to the registered listener. An inner BroadcastReceiver listens for the upgrade action
 * and updates the account badge through setAccountStatus. The receiver is first registered during
 * construction, and the isReceiverRegistered flag keeps later attach and detach calls from
 * registering it twice or unregistering it when it is not registered.
 */
package com.jalrolix.vtt.vn.emoneycustomer.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener

class BottomMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * This stays null until setClickItemListener is called. Until then, selectTab still recolors
     * the tabs but notifies no one.
     */
    private var clickItemListener: ((position: Int) -> Unit)? = null
    /**
     * Upper bound, in dip, for label auto-sizing. It is read on each setAutoScallTextView call, so
     * a change only affects labels configured afterwards.
     */
    private var autoScaleMaxSize: Int = 11
    private val loginStateReceiver = LoginStateReceiver()
    /**
     * This is set to true in initViews. Android throws when unregistering a receiver that is not
     * registered, so onDetachedFromWindow checks this flag first.
     */
    private var isReceiverRegistered = false

    /**
     * The layout must be inflated before initViews and setupTabClicks run, because both look up
     * child views with findViewById.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.bottom_menu_view, this)
        initViews()
        setupTabClicks()
    }

    inner class LoginStateReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null) {
                return
            }

            // A missing extra reads as false. So a broadcast carrying neither extra hides the
            // badge, and one with only the login flag shows the basic status.
            val isAuth = intent.getBooleanExtra("BROADCAST_IS_USER_LOGGED_IN", false)
            val isGoldAccount = intent.getBooleanExtra("BROADCAST_IS_USER_GOLD", false)

            // The qualified this reaches the enclosing view's private method from the inner
            // receiver.
            this@BottomMenuView.setAccountStatus(isAuth, isGoldAccount)
        }
    }

    private fun initViews() {
        // Registered with the view's context when the view is created, unregistered on detach and
        // registered again on re-attach. Each broadcast with this action refreshes the badge.
        context.registerReceiver(
            loginStateReceiver, IntentFilter("BROADCAST_UPGRADE_USER")
        )
        isReceiverRegistered = true
        // All five labels get the same range: 1 dip up to autoScaleMaxSize, in steps of 1 dip.
        setAutoScallTextView(findViewById(ViewIds.tvTitleTransferMoney))
        setAutoScallTextView(findViewById(ViewIds.tvTabbarHome))
        setAutoScallTextView(findViewById(ViewIds.tvTabbarPromotion))
        setAutoScallTextView(findViewById(ViewIds.tvTabbarTransaction))
        setAutoScallTextView(findViewById(ViewIds.tvTabbarAccount))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isReceiverRegistered) {
            context.registerReceiver(loginStateReceiver, IntentFilter("BROADCAST_UPGRADE_USER"))
            isReceiverRegistered = true
        }
    }

    override fun onDetachedFromWindow() {
        if (isReceiverRegistered) {
            context.unregisterReceiver(loginStateReceiver)
            isReceiverRegistered = false
        }
        super.onDetachedFromWindow()
    }

    /**
     * Only four tabs are reset. The scan-QR container at position 2 has no label or icon changed
     * here.
     */
    private fun resetTabColors() {
        findViewById<TextView>(ViewIds.tvTabbarHome).setTextColor(
            resources.getColor(R.color.color404040)
        )
        findViewById<TextView>(ViewIds.tvTabbarPromotion).setTextColor(
            resources.getColor(R.color.color404040)
        )
        findViewById<TextView>(ViewIds.tvTabbarTransaction).setTextColor(
            resources.getColor(R.color.color404040)
        )
        findViewById<TextView>(ViewIds.tvTabbarAccount).setTextColor(
            resources.getColor(R.color.color404040)
        )
        findViewById<ImageView>(ViewIds.icTabbarHome).setColorFilter(
            resources.getColor(R.color.color404040)
        )
        findViewById<ImageView>(ViewIds.icTabbarPromotion).setColorFilter(
            resources.getColor(R.color.color404040)
        )
        findViewById<ImageView>(ViewIds.icTabbarTransactions).setColorFilter(
            resources.getColor(R.color.color404040)
        )
        findViewById<ImageView>(ViewIds.icTabbarAccount).setColorFilter(
            resources.getColor(R.color.color404040)
        )
    }

    fun setAutoScallTextView(textView: TextView) {
        // On API 26 and above the platform method is called directly; on older versions
        // TextViewCompat applies the same configuration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setAutoSizeTextTypeUniformWithConfiguration(
                1, autoScaleMaxSize, 1, TypedValue.COMPLEX_UNIT_DIP
            )
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView, 1, autoScaleMaxSize, 1, TypedValue.COMPLEX_UNIT_DIP
            )
        }
    }

    fun setClickItemListener(listener: (position: Int) -> Unit) {
        this.clickItemListener = listener
    }

    private fun setAccountStatus(isAuth: Boolean, isGoldAccount: Boolean) {
        // The text and background are only changed when the user is logged in. For example, isAuth
        // true and isGoldAccount false gives the basic string, color 0EC1BF and VISIBLE. isAuth
        // false gives GONE and leaves the earlier text in place.
        val visibility = if (isAuth) {
            findViewById<TextView>(ViewIds.tvStatusAccountMain).text = context.getString(
                when (isGoldAccount) {
                    true -> R.string.gold
                    false -> R.string.basic
                }
            )
            findViewById<TextView>(ViewIds.tvStatusAccountMain).setBackgroundColor(
                ContextCompat.getColor(
                    context, when (isGoldAccount) {
                        true -> R.color.colorF59B13
                        false -> R.color.color0EC1BF
                    }
                )
            )
            View.VISIBLE
        } else {
            View.GONE
        }
        findViewById<CardView>(ViewIds.cvStatusAccountMain).visibility = visibility
    }

    private fun setupTabClicks() {

        // The positions here must match the branches in selectTab: 0 home, 1 promotion, 2 scan QR,
        // 3 transaction, 4 account.
        findViewById<LinearLayout>(ViewIds.llHome).setOnSafeClickListener {
            selectTab(0)
        }

        findViewById<LinearLayout>(ViewIds.llPromotion).setOnSafeClickListener {
            selectTab(1)
        }

        findViewById<LinearLayout>(ViewIds.llScanQRCode).setOnSafeClickListener {
            selectTab(2)
        }

        findViewById<LinearLayout>(ViewIds.llTransation).setOnSafeClickListener {
            selectTab(3)
        }

        findViewById<LinearLayout>(ViewIds.llAccount).setOnSafeClickListener {
            selectTab(4)
        }
    }


    fun selectTab(position: Int) {
        // For position 2, the reset is skipped, so the currently highlighted tab keeps its color
        // while the listener still receives 2.
        if (position != 2) {
            resetTabColors()
        }

        // Any position not listed, including 2, matches no branch. For example, selectTab(5)
        // resets all four tabs to the default color and then passes 5 to the listener.
        when (position) {
            0 -> {
                findViewById<TextView>(ViewIds.tvTabbarHome).setTextColor(
                    resources.getColor(R.color.top_bar_color)
                )
                findViewById<ImageView>(ViewIds.icTabbarHome).setColorFilter(
                    resources.getColor(R.color.top_bar_color)
                )
            }

            1 -> {
                findViewById<TextView>(ViewIds.tvTabbarPromotion).setTextColor(
                    resources.getColor(R.color.top_bar_color)
                )
                findViewById<ImageView>(ViewIds.icTabbarPromotion).setColorFilter(
                    resources.getColor(R.color.top_bar_color)
                )
            }

            3 -> {
                findViewById<TextView>(ViewIds.tvTabbarTransaction).setTextColor(
                    resources.getColor(R.color.top_bar_color)
                )
                findViewById<ImageView>(ViewIds.icTabbarTransactions).setColorFilter(
                    resources.getColor(R.color.top_bar_color)
                )
            }

            4 -> {
                findViewById<TextView>(ViewIds.tvTabbarAccount).setTextColor(
                    resources.getColor(R.color.top_bar_color)
                )
                findViewById<ImageView>(ViewIds.icTabbarAccount).setColorFilter(
                    resources.getColor(R.color.top_bar_color)
                )
            }
        }

        // The listener runs after the recoloring, and it runs for every position, even one that
        // matched no branch.
        clickItemListener?.invoke(position)
    }
}
