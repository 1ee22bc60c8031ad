/*
 * Shows bus booking history records in a RecyclerView, with one card per BusHistories entry.
 * setData replaces the backing list and redraws every row. onBindViewHolder hands each record to
 * Holder.bind, which fills the text fields, reformats the date and trip duration, and shows or
 * hides rows according to paymentStatus and status. A pending booking gets its own CountDownTimer,
 * which counts down the remaining payment time and reports zero or expiry through listenerCount.
 * Each holder keeps its own timer, so rebinding or recycling the row can cancel it before another
 * one starts.
 */
package com.brarador.buslib.ui.activities.history

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.brarador.buslib.R
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.interfaces.BusTimerCount
import com.brarador.buslib.networks.entities.response.BusHistories
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BusEnum
import com.brarador.buslib.utils.extensions.changeTimeFormat
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.toVisible
import com.brarador.buslib.utils.extensions.checkIsNullOrEmpty
import com.brarador.buslib.utils.extensions.checkIsNotNullAndNotEmpty
import com.brarador.buslib.utils.log.LogBus
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Taps on the detail view go to listener. Countdown events go to listenerCount, which may stay
 * null.
 */
class BBHistoryAdapter(val mContext: Context, var listener: BusICombo) : RecyclerView.Adapter<BBHistoryAdapter.Holder>() {
    /**
     * getItemCount and onBindViewHolder read this list, and setData clears and refills it.
     * Changing it directly skips notifyDataSetChanged, so the rows on screen would not match the
     * list.
     */
    var mList = mutableListOf<BusHistories>()
    /**
     * Receives onTimeLeftZero when a pending row is bound with no time left, and onEndTimeOut when
     * a row's timer finishes. The safe calls drop both events while this is null. Running timers
     * read the field when they fire, so setting it late still delivers onEndTimeOut.
     */
    var listenerCount: BusTimerCount? = null
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Copies the given elements into mList instead of keeping the caller's list, then redraws all
     * rows. An empty list leaves no rows.
     */
    fun setData(list: List<BusHistories>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The position goes along so the detail click can report it back to listener.
        holder.bind(mList[position], position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inflated without attaching to parent, because RecyclerView attaches the row itself.
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.bb_item_history, parent, false))
    }

    // A recycled row's countdown stops; binding it again starts a new one.
    override fun onViewRecycled(holder: Holder) {
        holder.rowTimer?.cancel()
    }

    /**
     * Declared inner so it can read mContext, listener, listenerCount and the adapter's
     * timeLeftTimer field.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the timer started by this row's latest pending bind, or null. Both bind and
         * onViewRecycled cancel it.
         */
        var rowTimer: CountDownTimer? = null

        fun bind(his: BusHistories, position: Int) {
            // Stops the countdown of the record this view showed before. Without this, its onTick
            // would keep writing into tvValueTimeLeft over the new record.
            rowTimer?.cancel()
            rowTimer = null
            itemView.findViewById<BusTextView>(R.id.edtDepart).text = his.originName
            itemView.findViewById<BusTextView>(R.id.edtDestination).text = his.destinationName

            itemView.findViewById<BusTextView>(R.id.tvTimeDiemDi).text = his.startTime
            itemView.findViewById<BusTextView>(R.id.tvTimeDiemDen).text = his.endTime

            itemView.findViewById<BusTextView>(R.id.tvValuePayment).text = his.payementId
            itemView.findViewById<BusTextView>(R.id.tvValueTicket).text = his.ticketNumber
            itemView.findViewById<BusTextView>(R.id.tvValueOperator).text = his.operator
            val departureDate = his.departureDate.changeTimeFormat("yyyy-MM-dd", "dd/MM/yyyy")
            itemView.findViewById<BusTextView>(R.id.tvValueDepart).text = departureDate
            itemView.findViewById<BusTextView>(R.id.tvValuePassenger).text = his.numberPassenger.toString()
            // A missing or blank seat value is shown as #.
            val seat = if (his.seats != null && !his.seats.checkIsNullOrEmpty()) his.seats else "#"
            itemView.findViewById<BusTextView>(R.id.tvValueSeat).text = seat
            itemView.findViewById<BusTextView>(R.id.tvValueTotal).text = his.price
            itemView.findViewById<BusTextView>(R.id.tvValueTrans).text = his.transactionDate
            itemView.findViewById<BusTextView>(R.id.tvValuePaymentStatus).text = his.paymentStatus
            // Shows the raw time_left text. A pending booking later overwrites it with the running
            // countdown.
            itemView.findViewById<BusTextView>(R.id.tvValueTimeLeft).text = his.time_left

            // Duration is read as hours:minutes after spaces are removed. Only one leading zero of
            // the hour is dropped, and a minute part of exactly 00 is left out. For example, 02:30
            // gives bb_hour_minute_text with 2 and 30, 10:00 gives bb_hour_text with 10, and 00:45
            // keeps hour 0. Text without a colon is shown as it is, minus the spaces.
            var duration = his.duration_time.replace(" ", "")
            if (duration.contains(":")) {
                val arr = duration.split(":")
                var hour = arr[0]
                var min = arr[1]
                if (hour.startsWith("0") == true) {
                    hour = hour.substring(1)
                }
                if (min == "00") {
                    min = ""
                }
                if (arr.size > 1) {
                    duration = if (min.isEmpty()) mContext.getString(R.string.bb_hour_text, hour)
                    else mContext.getString(R.string.bb_hour_minute_text, hour, min)
                }
            }
            itemView.findViewById<BusTextView>(R.id.tvTimeDuration).text = duration
            // The click reports the record and the position captured at this bind.
            itemView.findViewById<BusTextView>(R.id.tvDetail).setSafeOnClickListener {
                listener.actionItem(his, position)
            }

            // The status checks are independent ifs, each setting visibility on its own views. The
            // status label is made visible first; any other view a block does not touch keeps the
            // state the recycled row had from its last bind.
            itemView.findViewById<BusTextView>(R.id.tvStatus).toVisible()
            // For a pending booking, the ticket number row, transaction date row and status label
            // are hidden, and the time-left row is shown.
            if (his.paymentStatus == BusEnum.STATUS_VIEW.PENDING.value) {
                itemView.findViewById<LinearLayout>(R.id.ll_ticket_number).toGone()
                itemView.findViewById<LinearLayout>(R.id.ll_transaction_date).toGone()

                itemView.findViewById<BusTextView>(R.id.tvStatus).toGone()
                itemView.findViewById<LinearLayout>(R.id.llTimeLeft).toVisible()
                // time_left is read as minutes:seconds. A part that is not an integer counts as 0,
                // and empty or colon-free text leaves the total at 0. For example, 05:30 gives 5 *
                // 60 + 30 = 330 seconds.
                var timerCounter = 0
                val time = his.time_left
                if (time.checkIsNotNullAndNotEmpty() && time.contains(":")) {
                    val arr = time.split(":")
                    val minute: Int = try {
                        arr[0].toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                    val second: Int = try {
                        arr[1].toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                    timerCounter = (minute * 60) + second
                }
                LogBus.e("Time left = ${his.time_left}; timerCounter = $timerCounter")
                // With no time left, 00:00 is shown at once and listenerCount is told, instead of
                // starting a timer.
                if (timerCounter <= 0) {
                    itemView.findViewById<BusTextView>(R.id.tvValueTimeLeft).text = mContext.getString(R.string.bb_pay_now_remain_time, "00", "00")
                    listenerCount?.onTimeLeftZero()
                } else {
                    // 3 extra seconds on the countdown; subtracted again in onTick before display
                    timerCounter += 3
                    // Stored in the adapter-wide timeLeftTimer, and this row's own reference is
                    // kept in rowTimer below. With 330 seconds left, the padded timer runs for
                    // 333000 ms and ticks every 1000 ms.
                    timeLeftTimer =
                        object : CountDownTimer(timerCounter * 1000L, 1000) {
                            private val twoDigitFormat: NumberFormat = DecimalFormat("00")
                            // Fires when the padded duration ends, which is three seconds after
                            // the display has reached 00:00.
                            override fun onFinish() {
                                listenerCount?.onEndTimeOut()
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                // Removes the 3-second pad. At millisUntilFinished 333000,
                                // milisDown is 330000, which gives minuteLeft 5 and secondLeft 30.
                                // In the last three seconds milisDown is zero or negative: 2000
                                // gives -1000, so minuteLeft is 0 and secondLeft is -1.
                                val milisDown = millisUntilFinished - 3 * 1000

                                val minuteLeft = milisDown / (60 * 1000)
                                val numMillisGoLeftLastMinute = milisDown - minuteLeft * (60 * 1000)
                                val secondLeft = (numMillisGoLeftLastMinute / 1000)
                                itemView.findViewById<BusTextView>(R.id.tvValueTimeLeft).text = mContext.getString(R.string.bb_pay_now_remain_time, twoDigitFormat.format(minuteLeft), twoDigitFormat.format(secondLeft))
                                // Covers that zero or negative stretch by replacing the text just
                                // written with 00:00, so negative seconds never stay on screen.
                                if (minuteLeft <= 0 && secondLeft <= 0) {
                                    itemView.findViewById<BusTextView>(R.id.tvValueTimeLeft).text = mContext.getString(R.string.bb_pay_now_remain_time, "00", "00")
                                }
                            }
                        }
                    // Started first and then kept in rowTimer, so the next bind or recycle of this
                    // row cancels it.
                    timeLeftTimer?.start()
                    rowTimer = timeLeftTimer
                }
                // The payment status text always reads pending here, replacing the raw
                // paymentStatus set earlier.
                itemView.findViewById<BusTextView>(R.id.tvValuePaymentStatus).text = mContext.getString(R.string.bb_pending)
            }
            // Payment status ISSUED3 is shown as expired, with the ticket number and transaction
            // date rows hidden. The time-left text is set to 00:00, but this block does not change
            // the visibility of llTimeLeft.
            if (his.paymentStatus == BusEnum.STATUS_VIEW.ISSUED3.value) {
                itemView.findViewById<LinearLayout>(R.id.ll_ticket_number).toGone()
                itemView.findViewById<LinearLayout>(R.id.ll_transaction_date).toGone()
                itemView.findViewById<BusTextView>(R.id.tvValuePaymentStatus).text = mContext.getString(R.string.bb_expired)
                itemView.findViewById<BusTextView>(R.id.tvStatus).toGone()
                itemView.findViewById<BusTextView>(R.id.tvValueTimeLeft).let {
                    it.text = mContext.getString(R.string.bb_pay_now_remain_time, "00", "00")
                }
            }
            // For issued bookings, the sub-status decides the label. ISSUED1 and ISSUED2 both show
            // available with the available icon, and ISSUED3 shows expired with the expired icon.
            // All three show both detail rows and hide the time-left row. Any other sub-status
            // leaves these views as the last bind set them.
            if (his.paymentStatus == BusEnum.STATUS_VIEW.ISSUED.value) {
                if (his.status == BusEnum.STATUS_VIEW.ISSUED1.value) {
                    itemView.findViewById<LinearLayout>(R.id.ll_ticket_number).toVisible()
                    itemView.findViewById<LinearLayout>(R.id.ll_transaction_date).toVisible()
                    itemView.findViewById<BusTextView>(R.id.tvValuePaymentStatus).text = mContext.getString(R.string.bb_issue)
                    itemView.findViewById<BusTextView>(R.id.tvStatus).text = mContext.getString(R.string.bb_available)
                    itemView.findViewById<BusTextView>(R.id.tvStatus).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bb_ic_available, 0, 0, 0)
                    itemView.findViewById<LinearLayout>(R.id.llTimeLeft).toGone()
                }
                if (his.status == BusEnum.STATUS_VIEW.ISSUED2.value) {
                    itemView.findViewById<LinearLayout>(R.id.ll_ticket_number).toVisible()
                    itemView.findViewById<LinearLayout>(R.id.ll_transaction_date).toVisible()
                    itemView.findViewById<BusTextView>(R.id.tvValuePaymentStatus).text = mContext.getString(R.string.bb_issue)
                    itemView.findViewById<BusTextView>(R.id.tvStatus).text = mContext.getString(R.string.bb_available)
                    itemView.findViewById<BusTextView>(R.id.tvStatus).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bb_ic_available, 0, 0, 0)
                    itemView.findViewById<LinearLayout>(R.id.llTimeLeft).toGone()
                }
                if (his.status == BusEnum.STATUS_VIEW.ISSUED3.value) {
                    itemView.findViewById<LinearLayout>(R.id.ll_ticket_number).toVisible()
                    itemView.findViewById<LinearLayout>(R.id.ll_transaction_date).toVisible()
                    itemView.findViewById<BusTextView>(R.id.tvValuePaymentStatus).text = mContext.getString(R.string.bb_issue)
                    itemView.findViewById<BusTextView>(R.id.tvStatus).text = mContext.getString(R.string.bb_expired)
                    itemView.findViewById<BusTextView>(R.id.tvStatus).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bb_ic_expried, 0, 0, 0)
                    itemView.findViewById<LinearLayout>(R.id.llTimeLeft).toGone()
                }
            }
            // For a failed issue, only the transaction date row is kept. The ticket number row,
            // status label and time-left row are hidden.
            if (his.paymentStatus == BusEnum.STATUS_VIEW.FAILINISSUED.value) {

                itemView.findViewById<LinearLayout>(R.id.ll_ticket_number).toGone()
                itemView.findViewById<LinearLayout>(R.id.ll_transaction_date).toVisible()
                itemView.findViewById<BusTextView>(R.id.tvStatus).toGone()
                itemView.findViewById<BusTextView>(R.id.tvValuePaymentStatus).text = mContext.getString(R.string.bb_fail_issue)
                mContext.getString(R.string.bb_available)
                itemView.findViewById<LinearLayout>(R.id.llTimeLeft).toGone()
            }
            // A pending cancellation is displayed the same way as an available issued ticket.
            if (his.paymentStatus == BusEnum.STATUS_VIEW.PENDINGCANCELLATION.value) {
                itemView.findViewById<LinearLayout>(R.id.ll_ticket_number).toVisible()
                itemView.findViewById<LinearLayout>(R.id.ll_transaction_date).toVisible()
                itemView.findViewById<BusTextView>(R.id.tvValuePaymentStatus).text = mContext.getString(R.string.bb_issue)
                itemView.findViewById<BusTextView>(R.id.tvStatus).text = mContext.getString(R.string.bb_available)
                itemView.findViewById<BusTextView>(R.id.tvStatus).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bb_ic_available, 0, 0, 0)
                itemView.findViewById<LinearLayout>(R.id.llTimeLeft).toGone()
            }

            // A cancelled booking shows both detail rows, the cancelled payment text and an
            // expired status label with the expired icon.
            if (his.paymentStatus == BusEnum.STATUS_VIEW.CANCELLED.value) {
                itemView.findViewById<LinearLayout>(R.id.ll_ticket_number).toVisible()
                itemView.findViewById<LinearLayout>(R.id.ll_transaction_date).toVisible()
                itemView.findViewById<BusTextView>(R.id.tvValuePaymentStatus).text = mContext.getString(R.string.bb_cancelled)
                itemView.findViewById<BusTextView>(R.id.tvStatus).text = mContext.getString(R.string.bb_expired)
                itemView.findViewById<BusTextView>(R.id.tvStatus).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bb_ic_expried, 0, 0, 0)
                itemView.findViewById<LinearLayout>(R.id.llTimeLeft).toGone()
            }

            // A timeout hides the ticket number row, status label and time-left row.
            if (his.paymentStatus == BusEnum.STATUS_VIEW.TIMEOUT.value) {
                itemView.findViewById<LinearLayout>(R.id.ll_ticket_number).toGone()
                itemView.findViewById<BusTextView>(R.id.tvStatus).toGone()
                itemView.findViewById<BusTextView>(R.id.tvValuePaymentStatus).text = mContext.getString(R.string.bb_timeout)
                itemView.findViewById<LinearLayout>(R.id.llTimeLeft).toGone()
                // tvValueTrans was filled from transactionDate earlier in this bind. The
                // transaction date row appears only when that text is not equal to an empty
                // string.
                itemView.findViewById<BusTextView>(R.id.tvValueTrans)?.let {
                    if (it.text != "") {
                        itemView.findViewById<LinearLayout>(R.id.ll_transaction_date).toVisible()
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.ll_transaction_date).toGone()
                    }
                }
            }
            // A failed cancellation uses the same sub-status mapping as the ISSUED block above.
            if (his.paymentStatus == BusEnum.STATUS_VIEW.FAIL_CANCEL.value) {
                if (his.status == BusEnum.STATUS_VIEW.ISSUED1.value) {
                    itemView.findViewById<LinearLayout>(R.id.ll_ticket_number).toVisible()
                    itemView.findViewById<LinearLayout>(R.id.ll_transaction_date).toVisible()
                    itemView.findViewById<BusTextView>(R.id.tvValuePaymentStatus).text = mContext.getString(R.string.bb_issue)
                    itemView.findViewById<BusTextView>(R.id.tvStatus).text = mContext.getString(R.string.bb_available)
                    itemView.findViewById<BusTextView>(R.id.tvStatus).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bb_ic_available, 0, 0, 0)
                    itemView.findViewById<LinearLayout>(R.id.llTimeLeft).toGone()
                }
                if (his.status == BusEnum.STATUS_VIEW.ISSUED2.value) {
                    itemView.findViewById<LinearLayout>(R.id.ll_ticket_number).toVisible()
                    itemView.findViewById<LinearLayout>(R.id.ll_transaction_date).toVisible()
                    itemView.findViewById<BusTextView>(R.id.tvValuePaymentStatus).text = mContext.getString(R.string.bb_issue)
                    itemView.findViewById<BusTextView>(R.id.tvStatus).text = mContext.getString(R.string.bb_available)
                    itemView.findViewById<BusTextView>(R.id.tvStatus).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bb_ic_available, 0, 0, 0)
                    itemView.findViewById<LinearLayout>(R.id.llTimeLeft).toGone()
                }
                if (his.status == BusEnum.STATUS_VIEW.ISSUED3.value) {
                    itemView.findViewById<LinearLayout>(R.id.ll_ticket_number).toVisible()
                    itemView.findViewById<LinearLayout>(R.id.ll_transaction_date).toVisible()
                    itemView.findViewById<BusTextView>(R.id.tvValuePaymentStatus).text = mContext.getString(R.string.bb_issue)
                    itemView.findViewById<BusTextView>(R.id.tvStatus).text = mContext.getString(R.string.bb_expired)
                    itemView.findViewById<BusTextView>(R.id.tvStatus).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bb_ic_expried, 0, 0, 0)
                    itemView.findViewById<LinearLayout>(R.id.llTimeLeft).toGone()
                }
            }
        }
    }

    /**
     * Every pending bind overwrites this reference, so it points at the last timer started in any
     * row. The code only cancels timers through each Holder's rowTimer.
     */
    private var timeLeftTimer: CountDownTimer? = null

}
