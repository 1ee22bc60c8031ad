/*
 * Binds each BusPassengersHistory in mList to an editable row with a name field and a two-tab
 * nationality toggle. onBindViewHolder hands the item and its position to Holder.bind. Holder.bind
 * fills the name, enables or locks the field from isType, and paints the tabs from the foreigner
 * flag. Tapping a tab writes 0 or 1 straight into the shared list item, repaints both tabs and
 * reports the item with that value to listener.actionItem, so the list itself holds the current
 * choices. The name field also gets a BusHipHopCapture watcher whose arguments depend on the app
 * language.
 */
package com.brarador.buslib.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brarador.buslib.R
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.networks.entities.response.BusPassengersHistory
import com.brarador.buslib.ui.views.BusEditText
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BusUtils
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.text_captures.BusHipHopCapture
import java.util.ArrayList

/**
 * mList is read by position and its items are changed in place by the tab handlers, while mContext
 * supplies the strings, colors and drawables for every row.
 */
class BBPassengerInfoAdapter(
    val mContext: Context,
    val mList: ArrayList<BusPassengersHistory>,
    val listener: BusICombo
) : RecyclerView.Adapter<BBPassengerInfoAdapter.Holder>() {

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: Holder, i: Int) {
        holder.bind(mList[i], i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bb_item_info_passenger, parent, false)
        )
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(passenger: BusPassengersHistory, i: Int) {
            // A null or empty name shows the default passenger label unless isViewHint is set; in
            // that case nothing is written and the field keeps whatever text it already holds.
            if (passenger.name.isNullOrEmpty()) {
                if (!passenger.isViewHint) {
                    itemView.findViewById<BusEditText>(R.id.edtContent)
                        .setText(mContext.getString(R.string.bb_passenger))
                }
            } else {
                itemView.findViewById<BusEditText>(R.id.edtContent).setText(passenger.name)
            }
            // Rows with isType set get a read-only name field.
            itemView.findViewById<BusEditText>(R.id.edtContent).isEnabled = !passenger.isType
            // The tabs are painted as a pair: the selected tab gets white text on the select
            // border, and the other gets the theme's bb_main_color text on the unselect border.
            if (passenger.foreigner == 0) {
                itemView.findViewById<BusTextView>(R.id.tvCambodian)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.bb_white))
                itemView.findViewById<BusTextView>(R.id.tvForeigner).background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bb_border_unselect_tab_info
                    )
                itemView.findViewById<BusTextView>(R.id.tvCambodian).background =
                    ContextCompat.getDrawable(mContext, R.drawable.bb_border_select_tab_info)
                itemView.findViewById<BusTextView>(R.id.tvForeigner)
                    .setTextColor(BusUtils.instance.getThemeAttrColor(mContext, R.attr.bb_main_color))
            } else {
                // Any nonzero value is normalized here, so a foreigner of 2 or -1 is stored back
                // as 1 and the row shows the foreigner tab as selected.
                passenger.foreigner = 1
                itemView.findViewById<BusTextView>(R.id.tvForeigner)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.bb_white))
                itemView.findViewById<BusTextView>(R.id.tvCambodian).background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bb_border_unselect_tab_info
                    )
                itemView.findViewById<BusTextView>(R.id.tvForeigner).background =
                    ContextCompat.getDrawable(mContext, R.drawable.bb_border_select_tab_info)
                itemView.findViewById<BusTextView>(R.id.tvCambodian)
                    .setTextColor(BusUtils.instance.getThemeAttrColor(mContext, R.attr.bb_main_color))
            }

            // Repeats the painting from the 0 branch above so the row updates without a rebind,
            // then passes the item and the chosen value 0, not the row position, to the listener.
            itemView.findViewById<BusTextView>(R.id.tvCambodian).setSafeOnClickListener {
                passenger.foreigner = 0
                itemView.findViewById<BusTextView>(R.id.tvCambodian)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.bb_white))
                itemView.findViewById<BusTextView>(R.id.tvForeigner).background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bb_border_unselect_tab_info
                    )
                itemView.findViewById<BusTextView>(R.id.tvCambodian).background =
                    ContextCompat.getDrawable(mContext, R.drawable.bb_border_select_tab_info)
                itemView.findViewById<BusTextView>(R.id.tvForeigner)
                    .setTextColor(BusUtils.instance.getThemeAttrColor(mContext, R.attr.bb_main_color))
                listener.actionItem(passenger, 0)
            }

            // Mirrors the handler above for the foreigner tab, storing and reporting 1.
            itemView.findViewById<BusTextView>(R.id.tvForeigner).setSafeOnClickListener {
                passenger.foreigner = 1
                itemView.findViewById<BusTextView>(R.id.tvForeigner)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.bb_white))
                itemView.findViewById<BusTextView>(R.id.tvCambodian).background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bb_border_unselect_tab_info
                    )
                itemView.findViewById<BusTextView>(R.id.tvForeigner).background =
                    ContextCompat.getDrawable(mContext, R.drawable.bb_border_select_tab_info)
                itemView.findViewById<BusTextView>(R.id.tvCambodian)
                    .setTextColor(BusUtils.instance.getThemeAttrColor(mContext, R.attr.bb_main_color))
                listener.actionItem(passenger, 1)
            }

            // The watcher is given the field, 50, and a second number that is 1 when the language
            // is English and 17 otherwise; what these values mean is decided inside
            // BusHipHopCapture.
            itemView.findViewById<BusEditText>(R.id.edtContent).addTextChangedListener(
                BusHipHopCapture(
                    itemView.findViewById<BusEditText>(R.id.edtContent), 50,
                    if (BusAppData.getInstance().isLanguageEn()) 1 else 17
                )
            )
        }
    }
}
