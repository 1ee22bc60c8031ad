/*
 * Builds a trip detail view that is not itself a View. It inflates a layout, fills times, dates
 * and place names from BusHistoryDetail, and fills addresses from BusHistory. Each map link is
 * wired to a caller-supplied callback, and callers attach the result through directionDetailView.
 */
package com.brarador.buslib.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.brarador.buslib.R
import com.brarador.buslib.networks.entities.response.Boarding
import com.brarador.buslib.networks.entities.response.BusHistory
import com.brarador.buslib.networks.entities.response.BusHistoryDetail
import com.brarador.buslib.networks.entities.response.DropOff
import com.brarador.buslib.utils.extensions.changeTimeFormat
import com.brarador.buslib.utils.extensions.setSafeOnClickListener

class BusDirectionDetailLayout(mContext: Context, detail: BusHistoryDetail?, historyDetail: BusHistory?,
                               onShowDeparture: ((Boarding?) -> Unit)?,
                               onShowDestination: ((DropOff?) -> Unit)?) {
    private val view: View

    init {
        val inflater = LayoutInflater.from(mContext)
        // Inflating with a null parent means the layout root's layout_ attributes are not applied
        // until a caller adds the view to a parent.
        view = inflater.inflate(R.layout.bb_layout_detail_trip, null, false)

        val tvTimeDi = view.findViewById<BusTextView>(R.id.tvTimeDi)
        val tvDateDi = view.findViewById<BusTextView>(R.id.tvDateDi)
        val tvAddDi = view.findViewById<BusTextView>(R.id.tvAddDi)
        val tvAddDiDetail = view.findViewById<BusTextView>(R.id.tvAddDiDetail)
        val tvAddDen = view.findViewById<BusTextView>(R.id.tvAddDen)
        val tvAddDenDetail = view.findViewById<BusTextView>(R.id.tvAddDenDetail)
        val tvDateDen = view.findViewById<BusTextView>(R.id.tvDateDen)
        val tvTimeDen = view.findViewById<BusTextView>(R.id.tvTimeDen)

        // With a null detail, the time, date and place fields keep the layout's own text. Both
        // date fields use departure_date, converted from yyyy-MM-dd to dd/MM/yyyy by
        // changeTimeFormat.
        detail?.let {
            tvTimeDi.text = it.start_time
            tvDateDi.text = it.departure_date.changeTimeFormat("yyyy-MM-dd", "dd/MM/yyyy")
            tvTimeDen.text = it.end_time
            tvDateDen.text = it.departure_date.changeTimeFormat("yyyy-MM-dd", "dd/MM/yyyy")
            tvAddDi.text = it.origin_name
            tvAddDen.text = it.destination_name
        }
        // Addresses come only from historyDetail, so a null historyDetail leaves both address
        // lines unfilled.
        historyDetail?.let {
            tvAddDiDetail.text = it.boarding.address
            tvAddDenDetail.text = it.drop_off.address
        }


        // The callback is chosen at click time. When historyDetail is null it receives null, so
        // handlers must accept a missing Boarding; the same holds for DropOff below.
        view.findViewById<View>(R.id.tvMapDi).setSafeOnClickListener {
            if (onShowDeparture != null) {
                onShowDeparture(historyDetail?.boarding)
            }
        }
        view.findViewById<View>(R.id.tvMapDen).setSafeOnClickListener {
            if (onShowDestination != null) {
                onShowDestination(historyDetail?.drop_off)
            }
        }
    }

    /**
     * This returns the same inflated view on every call, so callers should add it to only one
     * parent.
     */
    val directionDetailView: View
        get() = view
}
