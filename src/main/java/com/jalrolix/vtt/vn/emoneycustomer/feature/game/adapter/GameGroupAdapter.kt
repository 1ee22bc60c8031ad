/*
 * Shows a two-level list in which each row has a group name above a nested RecyclerView of that
 * group's games. Each bind gives the nested list a GameAdapter that uses the same onItemClick
 * callback, so a tap on any game in any group reaches the one caller of this adapter. setData
 * replaces the list of groups and redraws every row.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Game
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GameGroup

class GameGroupAdapter(
    val context: Context,
    val onItemClick: (Game) -> Unit
) : RecyclerView.Adapter<GameGroupAdapter.ViewHolder>() {

    private val data: MutableList<GameGroup> = mutableListOf<GameGroup>()

    override fun getItemCount() = data.size

    fun setData(data: List<GameGroup>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: GameGroupAdapter.ViewHolder, position: Int) {
        viewHolder.bind(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GameGroupAdapter.ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_game_group, null)
        return ViewHolder(v)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: GameGroup) {
            view.findViewById<TextView>(ViewIds.groupName).text = item.groupName
            // A new inner adapter is built on every bind, so a recycled row drops the previous
            // group's games and shows only this group's gameList.
            val adapter = GameAdapter(view.context, onItemClick)
            adapter.setData(item.gameList)
            view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
                // Tells RecyclerView that the inner list's size may change with its content; it
                // does not assume a fixed size.
                setHasFixedSize(false)
                this.adapter = adapter
            }
        }
    }

}
