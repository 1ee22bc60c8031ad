/*
 * Binds a list of bus trips into RecyclerView rows and forwards each row's button taps to a
 * BusICombo listener. setData replaces the backing list and redraws everything, and
 * onBindViewHolder has Holder.bind fill a row before toggling a trailing blank view. Holder.bind
 * writes operator, time, price and seat text, loads the operator logo with Picasso, reformats the
 * duration, and wires three tap targets that each report the trip with a different
 * BusEnum.TYPE_CLICK value.
 */
package com.brarador.buslib.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.brarador.buslib.R
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.networks.entities.response.Trips
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BusEnum
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toInvisible
import com.brarador.buslib.utils.extensions.toVisible

class BBTripAdapter(val mContext: Context, var listener: BusICombo) : RecyclerView.Adapter<BBTripAdapter.Holder>() {


    var mList: ArrayList<Trips> = ArrayList()
    var adapter:BBAmenitiesAdapter? = null

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Clears, then copies the given items, so the adapter keeps its own list rather than the
     * caller's; an empty list leaves zero rows.
     */
    fun setData(list: List<Trips>) {
        mList.clear()
        if (mList.size == 0) {
            mList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(mList[position], position)
        // Recycled holders keep their old visibility, so both branches are needed: only the final
        // row shows viewBlank.
        if (position == mList.size - 1) {
            holder.itemView.findViewById<View>(R.id.viewBlank).toVisible()
        } else {
            holder.itemView.findViewById<View>(R.id.viewBlank).visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context).inflate(R.layout.bb_item_trip, parent, false)
        )
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(trip: Trips, position: Int) {

            itemView.findViewById<BusTextView>(R.id.tvSeatLeft).text = String.format(mContext.getString(R.string.bb_left_seat),trip.seatsRemaining)

            itemView.findViewById<BusTextView>(R.id.tvTypeBus).text = trip.busType

            itemView.findViewById<BusTextView>(R.id.tvRate).text = trip.`operator`.rate

            itemView.findViewById<BusTextView>(R.id.tvName).text = trip.`operator`.name

            // The bus placeholder shows until the logo loads and stays if loading fails.
            Picasso.with(mContext).load(trip.`operator`.logo).let {
                it.placeholder(R.drawable.bb_ic_bus)
            }.into(itemView.findViewById<AppCompatImageView>(R.id.ivLogo))

            // tvFrom is hidden, keeping its space, when the foreigner price equals the regular
            // amount.
            if(trip.amount == trip.amountForeigner){
                itemView.findViewById<BusTextView>(R.id.tvFrom).toInvisible()
            } else {
                itemView.findViewById<BusTextView>(R.id.tvFrom).toVisible()
            }

            itemView.findViewById<BusTextView>(R.id.tvTimeDi).text = trip.startTime.replace(" ","")

            itemView.findViewById<BusTextView>(R.id.tvTimeDen).text = trip.endTime.replace(" ","")

            // Turn an "h:mm" duration into the localized hour/minute text
            var time=trip.durationTime.replace(" ","")
            // Only values with a colon are reformatted; others show as received, minus spaces.
            // "01:30" gives bb_hour_minute_text with "1" and "30"; "02:00" gives bb_hour_text with
            // "2".
            if(time.contains(":")){
                var listHourMinutes=time.split(":")
                var hours= listHourMinutes[0]
                var minutes= listHourMinutes[1]
                // Drops a single leading zero, so "00" becomes "0".
                if(hours.startsWith("0")){
                    hours = hours.substring(1)
                }
                if(minutes.equals("00")){
                    minutes=""
                }
                if(listHourMinutes.size > 1){

                    time = if (minutes.isEmpty()) mContext.getString(R.string.bb_hour_text, hours)
                    else mContext.getString(R.string.bb_hour_minute_text, hours, minutes)
                }
            }

            itemView.findViewById<BusTextView>(R.id.tvDuration).text = time

            itemView.findViewById<BusTextView>(R.id.tvMoneyTrip).text = trip.displayAmount

            // All three targets report the same trip; the listener tells them apart by the
            // TYPE_CLICK value.
            itemView.findViewById<BusTextView>(R.id.tvViewDetail).setSafeOnClickListener {
                listener.actionItem(trip, BusEnum.TYPE_CLICK.DETAIL.value)
            }
            itemView.findViewById<BusTextView>(R.id.tvNote).setSafeOnClickListener {
                listener.actionItem(trip, BusEnum.TYPE_CLICK.NOTE.value)
            }

            itemView.findViewById<BusTextView>(R.id.tvSelectSeat).setSafeOnClickListener {
                listener.actionItem(trip, BusEnum.TYPE_CLICK.SEAT.value)
            }
        }


    }
}
