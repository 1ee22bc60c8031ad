/*
 * Lets subclasses bind rows through a single onBindView callback by supplying a generic holder. On
 * each bind, the holder passes its view, the item at the bound position and its layoutPosition.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapterAutoHolder<T> : BaseAdapter<T, BaseAdapterAutoHolder<T>.BaseViewHolder>() {

    override fun onHandleCreateViewHolder(itemView: View, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val v = LayoutInflater.from(itemView.context).inflate(getItemResId(), parent, false)
        return BaseViewHolder(v)
    }

    override fun onHandleBindViewHolder(itemView: BaseViewHolder, position: Int) {
        itemView.bindView(getItem(position))
    }

    inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(item: T) {
            // layoutPosition is where the row sits in the last computed layout, which can differ
            // from the adapter position while updates are pending.
            onBindView(itemView, item, layoutPosition)
        }
    }

    abstract fun onBindView(itemView: View, item: T, position: Int)
}
