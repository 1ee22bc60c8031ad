/*
 * Shows the prizes from an opened box in a RecyclerView. Each addData call replaces the list and
 * redraws every row, and each row gets its picture and its bound fields from one GamiBoxPrize.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiBoxPrize
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemGamiPrizeOpenBoxBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImage

class GamiPrizeAdapter(
    private val context: Context,
    private val listHistory: ArrayList<GamiBoxPrize> = arrayListOf(),
) : RecyclerView.Adapter<GamiPrizeAdapter.ViewHolder>() {

    /**
     * Clears the list before adding, so it only ever holds the latest batch. That is why
     * notifyDataSetChanged is used rather than a range notification.
     */
    fun addData(data: List<GamiBoxPrize>) {
        listHistory.clear()
        listHistory.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listHistory.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(listHistory[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemGamiPrizeOpenBoxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ItemGamiPrizeOpenBoxBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: GamiBoxPrize) {
            with(binding) {
                // The image is loaded straight from imgUrl, while setPrize passes the item to the
                // layout's data binding for its other fields.
                ivPrize.loadImage(data.imgUrl)
                setPrize(data)

            }
        }
    }
}
