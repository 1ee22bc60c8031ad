/*
 * Builds one ticket-history card from a BusHistoryDetail. It inflates the card layout, fills the
 * text fields with the raw values, and then shows or hides rows and sets status labels according
 * to payment_status and, for issued or fail-cancel payments, status. For a pending payment it
 * parses time_left as minutes and seconds. It then runs a one-second CountDownTimer that rewrites
 * the remaining-time label and calls onEndTimeOut on the BusTimerCount when it finishes. If no
 * time remains, it calls onTimeLeftZero at once instead. The timer is kept in timeLeftTimer and
 * cancelled when the view is detached, and the view-ticket link hands the history to the BusICombo
 * listener.
 */
package com.brarador.buslib.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import java.text.DecimalFormat
import java.text.NumberFormat

import com.brarador.buslib.R
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.interfaces.BusTimerCount
import com.brarador.buslib.networks.entities.response.BusHistoryDetail
import com.brarador.buslib.utils.BusEnum
import com.brarador.buslib.utils.extensions.checkIsNotNullAndNotEmpty
import com.brarador.buslib.utils.extensions.getString
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.toVisible
import com.brarador.buslib.utils.log.LogBus

@SuppressLint("SetTextI18n")
class BusTicketInfoComponent(
    mContext: Context,
    history: BusHistoryDetail,
    listener: BusICombo,
    count: BusTimerCount?,
    index: Int
) : LinearLayout(mContext) {

    /**
     * Holds a timer only when the pending branch started a countdown, and is otherwise null.
     */
    private var timeLeftTimer: CountDownTimer? = null

    init {
            // Inflated with attachToRoot false and then added, so the card's root layout becomes
            // this view's single child.
            val view: View = LayoutInflater.from(mContext)
                .inflate(R.layout.bb_layout_ticket_info, this, false)
            addView(view)

            val tvStatus: BusTextView = view.findViewById(R.id.tvStatus)
            val tvValuePayment: BusTextView = view.findViewById(R.id.tvValuePayment)
            val tvValueTicket: BusTextView = view.findViewById(R.id.tvValueTicket)
            val tvValuePaymentStatus: BusTextView = view.findViewById(R.id.tvValuePaymentStatus)
            val tvViewTicket: BusTextView = view.findViewById(R.id.tvViewTicket)
            val tvValueTrans: BusTextView = view.findViewById(R.id.tvValueTrans)
            val tvValueTimeLeft: BusTextView = view.findViewById(R.id.tvValueTimeLeft)
            val llTicketNumber: LinearLayout = view.findViewById(R.id.llTicketNumber)
            val llTrans: LinearLayout = view.findViewById(R.id.llTrans)
            val llTimeLeft: LinearLayout = view.findViewById(R.id.llTimeLeft)

            // Raw values are written first, and the status branches below may overwrite the
            // payment-status and time-left texts.
            tvValuePayment.text = history.payement_id
            tvValuePaymentStatus.text = history.payment_status
            tvValueTimeLeft.text = history.time_left
            tvValueTrans.text = history.transaction_date
            tvValueTicket.text = history.ticket_number

            // set text out time
            if (history.payment_status == BusEnum.STATUS_VIEW.PENDING.value) {
                llTrans.toGone()
                llTicketNumber.toGone()
                tvViewTicket.toGone()
                tvValuePaymentStatus.text = getString(R.string.bb_pending)
                tvStatus.toGone()

                // Total seconds left. It stays 0 when time_left is null, empty or has no colon,
                // and a part that is not a number counts as 0, so "ab:20" gives 20. Only the first
                // two parts are read, so "1:02:03" gives 62, and "05:30" gives 5*60+30 = 330.
                var timerCounter = 0
                if (checkIsNotNullAndNotEmpty(history.time_left) && history.time_left!!.contains(":")) {
                    val arrTimeLeft = history.time_left!!.split(":")
                    val minute = try {
                        arrTimeLeft[0].toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                    val second = try {
                        arrTimeLeft[1].toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                    timerCounter = minute * 60 + second
                }
                LogBus.e("Time left = " + history.time_left + "; timerCounter = " + timerCounter)
                // Nothing or a negative amount left shows 00:00 and notifies count at once, and no
                // timer is created.
                if (timerCounter <= 0) {
                    tvValueTimeLeft.text = mContext.getString(
                        R.string.bb_pay_now_remain_time, "00", "00"
                    )
                    count?.onTimeLeftZero()
                } else {
                    // Three seconds are added to the timer length and subtracted again in onTick.
                    // For example, 330 becomes a 333-second timer whose first tick near 333000 ms
                    // displays 05:30. The card therefore shows zero about three seconds before
                    // onFinish fires.
                    timerCounter += (3)
                    timeLeftTimer = object : CountDownTimer(timerCounter * 1000L, 1000) {
                        private val twoDigitFormat: NumberFormat = DecimalFormat("00")
                        override fun onTick(millisUntilFinished: Long) {
                            val intervalTime = 3000
                            val durationOfTime = millisUntilFinished - intervalTime
                            val minute = durationOfTime / 60000
                            // Example: 95000 ms left gives minute 1 and seconds (95000-60000)/1000
                            // = 35, shown as 01:35. In the padded last three seconds
                            // durationOfTime is negative, so minute truncates to 0 and seconds
                            // goes negative.
                            val seconds = (durationOfTime - minute * 60000) / 1000
                            tvValueTimeLeft.text = mContext.getString(
                                R.string.bb_pay_now_remain_time,
                                twoDigitFormat.format(minute).toString(),
                                twoDigitFormat.format(seconds).toString()
                            )
                            // This catches the negative values from the padding period and shows
                            // 00:00 instead of a negative figure.
                            if (minute <= 0 && seconds <= 0) {
                                tvValueTimeLeft.text = mContext.getString(
                                    R.string.bb_pay_now_remain_time, "00", "00"
                                )
                            }
                        }

                        // This runs only after the full padded length and only if the timer was
                        // not cancelled first.
                        override fun onFinish() {
                            count?.onEndTimeOut()
                        }
                    }.apply { start() }
                }
            }

            // Each status check is a separate if evaluated in order, and a payment_status matching
            // none of them leaves the visibility from the layout.
            if (history.payment_status == BusEnum.STATUS_VIEW.ISSUED3.value) {
                llTrans.toGone()
                llTicketNumber.toGone()
                tvViewTicket.toGone()
                llTimeLeft.toVisible()
                tvStatus.toGone()
                tvValuePaymentStatus.text = getString(R.string.bb_expired)
            }

            // For these payment statuses the row set depends on status: ISSUED1 and ISSUED2 show
            // the ticket as available, and ISSUED3 shows it as expired with the expired icon.
            if (history.payment_status == BusEnum.STATUS_VIEW.ISSUED.value ||
                history.payment_status == BusEnum.STATUS_VIEW.FAIL_CANCEL.value) {
                if (history.status == BusEnum.STATUS_VIEW.ISSUED1.value) {
                    llTrans.toVisible()
                    llTicketNumber.toVisible()
                    tvViewTicket.toVisible()
                    llTimeLeft.toGone()
                    tvValuePaymentStatus.text = getString(R.string.bb_issue)
                    tvStatus.text = mContext.getString(R.string.bb_available)
                    tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.bb_ic_available,
                        0, 0, 0
                    )
                }

                if (history.status == BusEnum.STATUS_VIEW.ISSUED2.value) {
                    llTrans.toVisible()
                    llTicketNumber.toVisible()
                    tvViewTicket.toVisible()
                    llTimeLeft.toGone()
                    tvValuePaymentStatus.text = getString(R.string.bb_issue)
                    tvStatus.text = mContext.getString(R.string.bb_available)
                    tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.bb_ic_available,
                        0, 0, 0
                    )
                }

                if (history.status == BusEnum.STATUS_VIEW.ISSUED3.value) {
                    llTrans.toVisible()
                    llTicketNumber.toVisible()
                    tvViewTicket.toVisible()
                    llTimeLeft.toGone()
                    tvValuePaymentStatus.text = getString(R.string.bb_issue)
                    tvStatus.text = mContext.getString(R.string.bb_expired)
                    tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.bb_ic_expried,
                        0, 0, 0
                    )
                }
            }

            // This branch leaves llTimeLeft and tvStatus untouched, so they keep the layout's
            // state.
            if (history.payment_status == BusEnum.STATUS_VIEW.FAILINISSUED.value) {
                llTrans.toVisible()
                llTicketNumber.toGone()
                tvViewTicket.toGone()
                tvValuePaymentStatus.text = getString(R.string.bb_fail_issue)
            }

            if (history.payment_status == BusEnum.STATUS_VIEW.PENDINGCANCELLATION.value) {
                llTrans.toVisible()
                llTicketNumber.toVisible()
                tvViewTicket.toVisible()
                llTimeLeft.toGone()
                tvValuePaymentStatus.text = getString(R.string.bb_issue)
                tvStatus.text = mContext.getString(R.string.bb_available)
                tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.bb_ic_available,
                    0, 0, 0
                )
            }

            if (history.payment_status == BusEnum.STATUS_VIEW.CANCELLED.value) {
                llTrans.toVisible()
                llTicketNumber.toVisible()
                tvViewTicket.toVisible()
                llTimeLeft.toGone()
                tvValuePaymentStatus.text = getString(R.string.bb_cancelled)
                tvStatus.text = mContext.getString(R.string.bb_expired)
                tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.bb_ic_expried,
                    0, 0, 0
                )
            }

            // This branch leaves llTrans and tvStatus as the layout set them.
            if (history.payment_status == BusEnum.STATUS_VIEW.TIMEOUT.value) {
                llTicketNumber.toGone()
                tvViewTicket.toGone()
                llTimeLeft.toGone()
                tvValuePaymentStatus.text = getString(R.string.bb_timeout)
            }

            // The listener gets the history with position -1, and the listener is set even when
            // the link is hidden.
            tvViewTicket.setSafeOnClickListener {
                listener.actionItem( history, -1)
            }
    }

    /**
     * The timer is cancelled before the view detaches, so ticks stop writing to a detached view
     * and onEndTimeOut is not called later.
     */
    override fun onDetachedFromWindow() {
        timeLeftTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
