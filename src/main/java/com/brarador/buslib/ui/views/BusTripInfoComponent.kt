/*
 * Builds a trip summary card by inflating a fixed layout into itself and filling its text views
 * from up to four optional sources, in the order trip, price data, passenger list, then history
 * detail. Each null source is skipped, so its views keep the layout's defaults. Detail is applied
 * last, so its fields overwrite anything the trip, price data or list wrote, including the
 * passenger count.
 */
package com.brarador.buslib.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.brarador.buslib.R
import com.brarador.buslib.networks.entities.response.BusHistoryDetail
import com.brarador.buslib.networks.entities.response.BusPassengersHistory
import com.brarador.buslib.networks.entities.response.PriceData
import com.brarador.buslib.networks.entities.response.Trips
import com.brarador.buslib.utils.extensions.changeTimeFormat

class BusTripInfoComponent(
    mContext: Context,
    trips: Trips?,
    data: PriceData?,
    list: ArrayList<BusPassengersHistory>?,
    detail: BusHistoryDetail?
) :
    LinearLayout(mContext) {
    init {
        // The layout is inflated without attaching and then added explicitly, so it is added once
        // while still getting layout params generated from this LinearLayout.
        val view = LayoutInflater.from(mContext).inflate(R.layout.bb_layout_trip_info, this, false)
        this.addView(view)

        val edtDepart = view.findViewById<BusTextView>(R.id.edtDepart)
        val tvValueOperator = view.findViewById<BusTextView>(R.id.tvValueOperator)
        val edtDestination = view.findViewById<BusTextView>(R.id.edtDestination)
        val tvValueDepart = view.findViewById<BusTextView>(R.id.tvValueDepart)
        val tvValuePassenger = view.findViewById<BusTextView>(R.id.tvValuePassenger)
        val tvValueSubTotal = view.findViewById<BusTextView>(R.id.tvValueSubTotal)
        val tvValueDiscount = view.findViewById<BusTextView>(R.id.tvValueDiscount)
        val tvValueSeat = view.findViewById<BusTextView>(R.id.tvValueSeat)
        val tvValueTotal = view.findViewById<BusTextView>(R.id.tvValueTotal)

        val tvTimeDiemDi = view.findViewById<BusTextView>(R.id.tvTimeDiemDi)
        val tvTimeDiemDen = view.findViewById<BusTextView>(R.id.tvTimeDiemDen)
        val tvTimeDuration = view.findViewById<BusTextView>(R.id.tvTimeDuration)

        trips?.let {
            edtDepart.text = it.originName
            tvValueOperator.text = it.operator.name
            edtDestination.text = it.destinationName
            // Reformats the departure date from a year-month-day pattern to a day/month/year
            // pattern through the shared extension.
            tvValueDepart.text = it.departureDate.changeTimeFormat("yyyy-MM-dd", "dd/MM/yyyy")
            tvTimeDiemDi.text = it.startTime
            tvTimeDiemDen.text = it.endTime
            // All spaces are removed first. A value containing a colon is turned into a localized
            // hour/minute string; any other value is shown as it is. For example, "02:30" gives
            // hour "2" and minute "30" for bb_hour_minute_text, and "05:00" gives hour "5" for
            // bb_hour_text.
            var time = it.durationTime.replace(" ", "")
            if (time.contains(":")) {
                val times = time.split(":")
                var hour = times[0]
                var minute = times[1]

                // Only one leading zero is dropped, so "00" becomes "0" and "10" stays "10".
                if (hour.startsWith("0")) {
                    hour = hour.substring(1)
                }

                if (minute == "00") {
                    minute = ""
                }
                if (times.size > 1) {
                    // Whole hours show the hours alone ("5 h"), not an empty minute ("5 h  m").
                    time = if (minute.isEmpty()) mContext.getString(R.string.bb_hour_text, hour)
                    else mContext.getString(R.string.bb_hour_minute_text, hour, minute)
                }
            }
            tvTimeDuration.text = time
        }

        data?.let {
            tvValueSubTotal.text = it.total_price
            // For price data the discount is a fixed zero amount, and subtotal and total both show
            // total_price.
            tvValueDiscount.text = " $0.00"
            tvValueTotal.text = it.total_price
            // A blank or whitespace-only seats string shows "#"; otherwise the untrimmed seats
            // value is shown.
            if (it.seats.trim().isNullOrEmpty()) {
                tvValueSeat.text = "#"
            } else {
                tvValueSeat.text = it.seats
            }
        }
        list?.let {
            // The count is written only for a non-empty list, so an empty list leaves the layout's
            // default text.
            if (it.size > 0) {
                tvValuePassenger.text = "${it.size}"
            }
        }
        detail?.let {
            edtDepart.text = it.origin_name
            tvValueOperator.text = it.operator
            edtDestination.text = it.destination_name
            tvValueDepart.text = it.departure_date.changeTimeFormat("yyyy-MM-dd", "dd/MM/yyyy")
            tvTimeDiemDi.text = it.start_time
            tvTimeDiemDen.text = it.end_time
            // Same duration formatting as the trip branch, applied to duration_time.
            var time = it.duration_time.replace(" ", "")
            if (time.contains(":")) {
                val times = time.split(":")
                var hour = times[0]
                var minute = times[1]

                if (hour.startsWith("0")) {
                    hour = hour.substring(1)
                }

                if (minute == "00") {
                    minute = ""
                }
                if (times.size > 1) {
                    // Whole hours show the hours alone ("5 h"), not an empty minute ("5 h  m").
                    time = if (minute.isEmpty()) mContext.getString(R.string.bb_hour_text, hour)
                    else mContext.getString(R.string.bb_hour_minute_text, hour, minute)
                }
            }
            tvTimeDuration.text = time
            tvValueSubTotal.text = it.sub_price
            tvValueDiscount.text = it.discount
            tvValueTotal.text = it.total_price
            // A null seats value is compared as an empty string. Only the exact text "NULL" after
            // trimming, matched case-sensitively, shows "#"; any other value is shown as received.
            if ((it.seats?.trim() ?: "").equals("NULL", false)) {
                tvValueSeat.text = "#"
            } else {
                tvValueSeat.text = it.seats
            }
            tvValuePassenger.text = "${it.number_passenger}"
        }
    }
}
