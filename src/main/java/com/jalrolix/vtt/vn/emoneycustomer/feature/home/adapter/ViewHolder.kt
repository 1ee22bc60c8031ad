/*
 * Holds the three views of a hot-deal row, looked up once by id when the holder is built so later
 * binding can reuse them. The inflated layout must contain tvDescription, imgItemHotDeal and
 * cardView.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvDescription: TextView = view.findViewById(ViewIds.tvDescription)
    val imgItemHotDeal: ImageView = view.findViewById(ViewIds.imgItemHotDeal)
    val parent:CardView = view.findViewById(ViewIds.cardView)
}
