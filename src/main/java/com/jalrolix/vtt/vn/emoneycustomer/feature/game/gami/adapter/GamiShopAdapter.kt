/*
 * Lists box bundles for purchase in a RecyclerView and passes a purchase to the caller through
 * Listener. addData swaps the whole list. Each bind picks a single or stacked box image and a gem
 * or diamond icon from the item, and the Open button plays a click sound before calling the
 * exchange method that matches the item's type. The adapter keeps no selection state; quantity and
 * price go to the listener unchanged.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiBoxShop
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemGamiBoxShopBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setImageRes
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick

class GamiShopAdapter(
    val context: Context,
    val listener: Listener,
    private val listData: ArrayList<GamiBoxShop> = arrayListOf()
) : RecyclerView.Adapter<GamiShopAdapter.ViewHolder>() {
    /**
     * Replaces the list wholesale, so a full refresh is signalled instead of a ranged insert.
     */
    fun addData(data: List<GamiBoxShop>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder @SuppressLint("NotifyDataSetChanged") constructor(private val binding: ItemGamiBoxShopBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(data: GamiBoxShop) {
            binding.apply {
                if (data.isDiamond()) {
                    // A quantity above 1 shows the stacked image and plural text; a quantity of 1
                    // or less uses the single closed box.
                    if (data.quantity > 1) {
                        ivBox.setImageRes(R.drawable.boxes_diamond)
                        textFirst.text = context.getString(R.string.tvGetBoxes, data.quantity.toString())
                    } else {
                        ivBox.setImageRes(R.drawable.box_diamond_close)
                        textFirst.text = context.getString(R.string.tvGetBox, data.quantity.toString())
                    }
                    ivGem.setImageRes(R.drawable.ic_diamond)
                } else {
                    if (data.quantity > 1) {
                        ivBox.setImageRes(R.drawable.boxes_gem)
                        textFirst.text = context.getString(R.string.tvGetBoxes, data.quantity.toString())
                    } else {
                        ivBox.setImageRes(R.drawable.box_gem_close)
                        textFirst.text = context.getString(R.string.tvGetBox, data.quantity.toString())
                    }
                    ivGem.setImageRes(R.drawable.ic_gem)
                }
                // Price is shown as a multiplier, for example a price of 50 becomes "x50".
                textSecond.text = "x${data.price}"
                btnOpen.setOnClick {
                    // A new player is made for each click and frees itself when the sound ends.
                    MediaPlayer.create(context, R.raw.s_button_click).apply {
                        setOnCompletionListener { it.release() }
                        start()
                    }
                    // Routing matches the raw type string; any value other than GEM or DIAMOND
                    // only plays the sound.
                    when(data.type){
                        "GEM" -> listener.exchangeGemBox(data.quantity, data.price)
                        "DIAMOND" -> listener.exchangeDiamondBox(data.quantity, data.price)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemGamiBoxShopBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listData[position]
        holder.bindData(item)
    }

    /**
     * Implemented by the caller to act on a chosen bundle; it receives the bundle's quantity and
     * price.
     */
    interface Listener {
        fun exchangeDiamondBox(quantity: Int, price: Int)
        fun exchangeGemBox(quantity: Int, price: Int)
    }
}
