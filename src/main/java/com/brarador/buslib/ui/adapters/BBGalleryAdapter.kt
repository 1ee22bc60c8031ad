/*
 * Shows one image per string in mList, loaded with Picasso into the row's ivGallery view with the
 * bus drawable as placeholder. Non-empty strings go through Holder.bind, while empty ones are
 * handled in onBindViewHolder itself.
 */
package com.brarador.buslib.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.brarador.buslib.R
import java.util.ArrayList

class BBGalleryAdapter(
    val mContext: Context,
    var mList: ArrayList<String>
) : RecyclerView.Adapter<BBGalleryAdapter.Holder>() {

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(image: String) {
            Picasso.with(mContext).load(image).placeholder(R.drawable.bb_ic_bus).into(itemView.findViewById<AppCompatImageView>(R.id.ivGallery))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.bb_item_gallery, parent, false))

    /**
     * There is one row per string, and empty strings count as rows too.
     */
    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        mList[position].also {
            // Empty strings are not handed to Picasso, which rejects an empty path. Such rows show
            // the placeholder.
            if (it.isNotEmpty()) {
                holder.bind(it)
            } else {
                val iv = holder.itemView.findViewById<AppCompatImageView>(R.id.ivGallery)
                // Cancelling first stops an earlier load started for this recycled view from later
                // replacing the placeholder.
                Picasso.with(mContext).cancelRequest(iv)
                iv.setImageResource(R.drawable.bb_ic_bus)
            }
        }
    }
}
