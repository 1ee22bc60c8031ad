/*
 * Lists Service entries as rows of home_microfinace_item, each showing the text from
 * nameByLanguage and an icon that Glide loads from a media URL. A tap on the row's ll_service_home
 * layout forwards the Service to the optional ItemClickListener. When the listener is null, taps
 * do nothing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl

class MicrofinaceAdapter(
    private val mContext: Context,
    private val mValues: ArrayList<Service>,
    private var listener: ItemClickListener?
) : RecyclerView.Adapter<MicrofinaceViewHolder>() {

    /**
     * Implemented by the host to receive the tapped Service.
     */
    interface ItemClickListener {
        fun onItemClickListener(itemClick: Service?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicrofinaceViewHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.home_microfinace_item, parent, false)
        return MicrofinaceViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    override fun onBindViewHolder(viewHolder: MicrofinaceViewHolder, position: Int) {
        val item = mValues[position]
        viewHolder.title.text = item.nameByLanguage()
        viewHolder.imgLogo.setImageDrawable(mContext.getDrawable(R.mipmap.home_banner1))
        // The string template turns a null icon into the text "null" before toMediaUrl, and the
        // placeholder covers the load.
        Glide.with(mContext).load("${item.icon}".toMediaUrl())
            .placeholder(R.mipmap.ic_service_paymment_holder)
            .fitCenter().into(viewHolder.imgLogo)

        // The row layout is made clickable and focusable and then given the listener. The listener
        // uses item as captured for this bind.
        viewHolder.itemView.findViewById<LinearLayout>(ViewIds.ll_service_home).setClickable(true)

        viewHolder.itemView.findViewById<LinearLayout>(ViewIds.ll_service_home).setFocusable(true)
        viewHolder.itemView.findViewById<LinearLayout>(ViewIds.ll_service_home).setOnClickListener {
            listener?.onItemClickListener(item)
        }
    }
}
