/*
 * Shows games as rows with a title and an icon. setData replaces the whole list and redraws it.
 * Tapping a row passes that row's Game to the onItemClick callback supplied by the caller.
 * GameGroupAdapter creates one of these for each group's inner list.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Game

class GameAdapter(
    val context: Context,
    val onItemClick: (Game) -> Unit
) : RecyclerView.Adapter<GameAdapter.ViewHolder>() {

    /**
     * The adapter keeps its own list, so later changes to the caller's list do not show until
     * setData is called again.
     */
    private val data: MutableList<Game> = mutableListOf<Game>()

    override fun getItemCount() = data.size

    fun setData(data: List<Game>) {
        this.data.clear()
        // The list is cleared before adding, so it is replaced and not appended to: a list of 3
        // followed by a list of 2 gives a count of 2.
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: GameAdapter.ViewHolder, position: Int) {
        viewHolder.bind(data[position])
        viewHolder.itemView.setOnClickListener {
            // The position is captured at bind time and the game is looked up when the tap
            // happens.
            onItemClick(data[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GameAdapter.ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_game_new, null)
        return ViewHolder(v)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: Game) {
            view.findViewById<TextView>(ViewIds.title).text = item.title
            view.findViewById<ImageView>(ViewIds.icon).let {
                // Glide.with(view) ties the icon request to the view, and Glide loads the image
                // from the URL into the icon.
                Glide.with(view).load(item.iconImageLink).into(it)
            }
        }
    }

}
