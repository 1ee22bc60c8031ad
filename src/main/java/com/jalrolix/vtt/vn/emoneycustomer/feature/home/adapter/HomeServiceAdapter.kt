/*
 * Shows a fixed array of ServiceHome entries, each with an icon loaded by Glide and a name taken
 * from a string resource id. A tap hands the row's view and its ServiceHome to clickItem.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.ServiceHome
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onItemClick

class HomeServiceAdapter(
    private val lstService: Array<ServiceHome>,
    private val clickItem: ((View, ServiceHome) -> Unit)
) :
    RecyclerView.Adapter<HomeServiceAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_service, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return lstService.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = lstService[position]
        Glide.with(holder.itemView.context).load(item.icon).fitCenter().into(holder.imIcon)
        // serviceName is a string resource id, and getString throws Resources.NotFoundException if
        // no such string exists.
        holder.tvName.text =
            holder.itemView.context.resources.getString(item.serviceName)

        // The lambda's position shadows the bind parameter, so lstService is indexed with the
        // position that onItemClick passes in at tap time.
        holder.onItemClick { position, _ ->
            clickItem.invoke(holder.itemView, lstService[position])
        }
    }

    /**
     * The views are looked up once per holder and reused on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imIcon = itemView.findViewById<ImageView>(ViewIds.imIcon)
        val tvName = itemView.findViewById<TextView>(ViewIds.tvName)
    }
}
