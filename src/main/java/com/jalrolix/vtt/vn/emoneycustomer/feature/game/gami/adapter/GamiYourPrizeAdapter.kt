/*
 * Shows a player's won prizes as a list whose rows each have a redeem button. The owner appends
 * pages with addData or empties the list with clear. A redeem click plays a click sound and
 * reports the prize and its row position to the Listener. After a successful redeem the owner
 * calls updateRedeemStatus, so that row rebinds from its flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiPrize
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemGamiYourPrizeBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImage
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener

class GamiYourPrizeAdapter(
    private val context: Context,
    private val listener: Listener,
    private var listHistory: ArrayList<GamiPrize> = arrayListOf()
) :
    RecyclerView.Adapter<GamiYourPrizeAdapter.ViewHolder>() {

    interface Listener {
        fun onRedeem(history: GamiPrize, position: Int)
    }

    /**
     * Appends without disturbing existing rows: with 10 prizes shown and 5 added, rows 10 to 14
     * are announced as inserted.
     */
    fun addData(data: List<GamiPrize>) {
        val oldSize = listHistory.size
        listHistory.addAll(data)
        notifyItemRangeInserted(oldSize, data.size)
    }

    fun clear() {
        listHistory.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listHistory.size
    }

    /**
     * Sets the prize's isRewardSuccess flag to true only when position is inside the list, then
     * rebinds that row so the binding's prize variable reflects it.
     */
    fun updateRedeemStatus(position: Int, status: Boolean = true) {
        if (listHistory.size > position) {
            listHistory[position].isRewardSuccess = true
        }
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val history = listHistory[position]
        holder.bindData(history, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemGamiYourPrizeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemGamiYourPrizeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(history: GamiPrize, position: Int) {
            binding.prize = history
            binding.ivPrize.loadImage(history.imgUrl)
            binding.valueView.text = history.rewardName

            binding.dateView.text =
                context.getString(R.string.tvReceived, history.createdAt)
            binding.nameView.text =
                context.getString(R.string.tvAutoRedeem, history.expiredDate)

            // The position captured here stays correct because addData only appends and clear
            // rebinds every row.
            binding.btnRedeem.setOnSafeClickListener {
                MediaPlayer.create(context, R.raw.s_button_click).apply {
                    // Releasing the player once the sound ends frees it, since a new player is
                    // created on every click.
                    setOnCompletionListener { it.release() }
                }.start()
                listener.onRedeem(
                    history, position
                )
            }
        }
    }
}
