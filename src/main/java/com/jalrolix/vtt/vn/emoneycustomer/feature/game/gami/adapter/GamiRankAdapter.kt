/*
 * Shows a leaderboard in a RecyclerView from a list of GamiRank entries that the adapter owns and
 * changes. Callers grow the list page by page with addData or empty it with clear. On each bind,
 * onBindViewHolder sets the entry's rank from its list position before the ViewHolder picks a
 * medal or the plain label.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiRank
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRankGamiBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setImageRes

class GamiRankAdapter(
    private val context: Context,
    private val listRank: ArrayList<GamiRank> = arrayListOf()
) : RecyclerView.Adapter<GamiRankAdapter.ViewHolder>() {
    fun addData(data: List<GamiRank>) {
        // Appends rather than replaces, so only the new range is announced: with 10 rows and 5 new
        // ones, rows 10 to 14 are inserted.
        val lastPos = listRank.size
        listRank.addAll(data)
        notifyItemRangeInserted(lastPos, data.size)
    }
    fun clear(){
        listRank.clear()
        notifyDataSetChanged()
    }
    inner class ViewHolder @SuppressLint("NotifyDataSetChanged") constructor(private val binding: ItemRankGamiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(data: GamiRank) {
            binding.apply {
                gamiRank = data
                // Reset to visible on every bind because a recycled row may have had it hidden for
                // a rank above 3.
                ivRank.visibility = View.VISIBLE
                // The first three ranks get a medal icon, the others show the label instead
                when (data.rank) {
                    1 -> {
                        ivRank.setImageRes(R.drawable.ic_rank_1)
                    }

                    2 -> {
                        ivRank.setImageRes(R.drawable.ic_rank_2)

                    }
                    3 -> {
                        ivRank.setImageRes(R.drawable.ic_rank_3)

                    } else -> {
                        ivRank.visibility = View.GONE
                        rankLabel.visibility = View.VISIBLE
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRankGamiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = listRank.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rank = listRank[position]
        // Rank comes from the position, not from the data, so the order of listRank decides it:
        // the entry at position 0 gets rank 1 and the first medal.
        rank.rank = position+1
        holder.bindData(rank)
    }
}
