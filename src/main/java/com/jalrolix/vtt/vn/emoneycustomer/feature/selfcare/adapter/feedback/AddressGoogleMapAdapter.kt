/*
 * Shows map search results as a list of rows, each with a trimmed name and an optional icon, and
 * reports the tapped result to a listener. The caller replaces the whole list through updateData,
 * which redraws every row. Each bind sets the text, starts or clears a Glide icon load, and
 * installs a click handler bound to that row's result.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.feedback

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MapSearchResult
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemAddressGoogleMapBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSafeClickListener

class AddressGoogleMapAdapter(
    private var context: Context,
    private var listData: ArrayList<MapSearchResult> = arrayListOf(),
    var iClickActionListener: IClickActionListener?
) : RecyclerView.Adapter<AddressGoogleMapAdapter.ViewHolder>() {

    interface IClickActionListener {
        fun onAddressClicked(addressModel: MapSearchResult)
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the passed list don't
     * show until updateData is called again.
     */
    fun updateData(data: List<MapSearchResult>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listData?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: MapSearchResult = listData[position]
        if (context != null) {
            holder.bindData(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAddressGoogleMapBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ViewHolder(private val binding: ItemAddressGoogleMapBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: MapSearchResult) {
            // A null name falls back to the tvNone string, while a blank name stays blank after
            // trimming.
            binding.addressText.text = data.name?.trim() ?: context.getString(R.string.tvNone)

            // Glide loads the icon when the result has one, and otherwise clears the view.
            data.icon?.let {
                // Rows are recycled, so the clear branch matters: it drops the previous binding's
                // request and image, and an earlier result's icon can't linger.
                Glide.with(context).load(it).transition(
                    DrawableTransitionOptions.withCrossFade()
                ).transform(CenterCrop()).into(binding.iconImage)
            } ?: Glide.with(context).clear(binding.iconImage)
            // Set again on each bind, so a recycled row reports the result it currently shows, not
            // one from an earlier bind.
            binding.llRoot.setSafeClickListener {
                if (data != null) {
                    iClickActionListener?.onAddressClicked(data)
                }
            }
        }
    }
}
