/*
 * Holds the logo and title views of one home_microfinace_item row; they are found once when the
 * holder is built and reused on each bind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

class MicrofinaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imgLogo: ImageView = view.findViewById(ViewIds.microfinaceLogo)
    val title: TextView = view.findViewById<TextView>(ViewIds.microfinaceTitle)
}
