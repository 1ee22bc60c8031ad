/*
 * Feeds a fixed list of icon-and-title rows to a RecyclerView. Each row is inflated from
 * item_support_item, and every bind hands the same click listener to the row's ViewHolder, which
 * reports the tapped position back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.bean.GrideBean

class SupportAdapter(
    private val items: List<GrideBean>,
    val context: Context,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<ViewHolder>() {

  interface OnItemClickListener {
    fun onItemClick(position: Int)
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
    val item: GrideBean = items[position]
    viewHolder.bind(item, listener)
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    val layoutView = LayoutInflater.from(context).inflate(R.layout.item_support_item, viewGroup,
        false)
    return ViewHolder(layoutView, listener)
  }
}
