/*
 * Lists Locations by name and narrows them by a search string. setData and setDataForList replace
 * mList, and setDataForFilter replaces it with every entry whose id differs from a given location.
 * fillData filters mList into expFilter and then hands that to setDataForList. Each replacement
 * calls notifyDataSetChanged, and a tap on a row passes its Locations and position to listener.
 */
package com.brarador.buslib.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarador.buslib.R
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.networks.entities.response.Locations
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import java.util.ArrayList
import java.util.Locale

class BBLocationAdapter(
    val mContext: Context,
    var listener: BusICombo
) : RecyclerView.Adapter<BBLocationAdapter.Holder>() {

    inner class Holder(item: View) : RecyclerView.ViewHolder(item) {
        fun bind(location: Locations, position: Int) {
            val tvLocation: BusTextView = itemView.findViewById(R.id.tvLocation)
            tvLocation.text = location.name
            itemView.setSafeOnClickListener {
                listener.actionItem(location, position)
            }
        }
    }

    var mList: ArrayList<Locations> = ArrayList()
    /**
     * Scratch list that is refilled on each fillData call. It is kept separate from mList because
     * setDataForList clears mList before copying.
     */
    private val expFilter: ArrayList<Locations> = ArrayList()

    /**
     * value must not be null, because the !! below throws on null. The result replaces mList, so a
     * second call filters the already narrowed list, and an empty value copies mList back onto
     * itself. A row matches when its name or id contains the text, for example "pp" matches id
     * "PP" after lowercasing.
     */
    fun fillData(value: String?) {
        // The search text and names go through removeAccent. Ids are only lowercased.
        val mFilterText: String = BusUIModel.getInstance().removeAccent(value?.lowercase(Locale.getDefault()))
        expFilter.clear()
        when {
            value!!.isEmpty() -> expFilter.addAll(mList)
            else              -> {
                val size = this.mList.size
                var index = 0
                while (true) {
                    if (index >= size)
                        break
                    if (BusUIModel.getInstance().removeAccent(this.mList[index].name.lowercase(Locale.getDefault())).contains(mFilterText)
                        || this.mList[index].id.lowercase(Locale.getDefault()).contains(mFilterText)) {
                        expFilter.add(mList[index])
                    }
                    index++
                }
            }
        }

        this.setDataForList(expFilter)
    }

    override fun getItemCount() = mList.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.bb_item_local, parent, false))

    fun setData(data: ArrayList<Locations>) {
        mList.clear()
        mList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Every entry sharing the given id is dropped, so a list of 5 with one such entry yields 4
     * rows.
     */
    fun setDataForFilter(list: ArrayList<Locations>, locations: Locations) {
        this.mList.clear()
        mList.addAll(list.filter { it.id != locations.id })
        notifyDataSetChanged()
    }

    fun setDataForList(list: ArrayList<Locations>) {
        this.mList.clear()
        mList.addAll(list)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        mList[position].also {
            if (it != null)
                holder.bind(it, position)
        }
    }

}
