/*
 * Holds one support row's icon and title views, looked up once per inflated row, and forwards taps
 * on the row to the listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.feature.bean.GrideBean

/**
 * Binds a support item to its icon and title views.
 */
class ViewHolder(
    private val view: View,
    var listener: SupportAdapter.OnItemClickListener
) : RecyclerView.ViewHolder(view), View.OnClickListener {

  private val supportImage: ImageView = view.findViewById(ViewIds.supportIcon)
  private val supportTitle: TextView = view.findViewById(ViewIds.supportTitle)

  fun bind(item: GrideBean, listener: SupportAdapter.OnItemClickListener) {
    // A recycled holder can be rebound, so the listener is replaced here too.
    this.listener = listener
    this.supportImage.setImageResource(item.imgId)
    this.supportTitle.setText(item.title)
    itemView.isClickable = true

    this.view.setOnClickListener(this)
  }


  override fun onClick(v: View?) {
    // layoutPosition is read at tap time, so it reflects where the row sits now.
    listener.onItemClick(layoutPosition)
  }
}
