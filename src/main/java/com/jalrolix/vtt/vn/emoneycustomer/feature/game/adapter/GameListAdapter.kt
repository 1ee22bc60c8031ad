/*
 * Binds GameItem rows through data binding, with no manual view lookups. onCreateViewHolder
 * inflates the row with DataBindingUtil, which attaches a binding to the root view. bind later
 * fetches that binding from the view and sets a GameItemLayoutHandler built from the view and the
 * item. The handler then decides what the row shows. setData replaces the whole list and redraws
 * it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GameItem
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GameItemLayoutBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.GameItemLayoutHandler

class GameListAdapter(
    val context: Context
) : RecyclerView.Adapter<GameListAdapter.ViewHolder>() {

    private val data: MutableList<GameItem> = mutableListOf<GameItem>()

    override fun getItemCount() = data.size

    fun setData(data: List<GameItem>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: GameListAdapter.ViewHolder, position: Int) {
        viewHolder.bind(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GameListAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<GameItemLayoutBinding>(
            LayoutInflater.from(context), R.layout.layout_game_item, parent, false)
        return ViewHolder(binding.root)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: GameItem) {
            // Returns the binding created in onCreateViewHolder; if there is none, the safe call
            // skips setting the handler.
            val binding = DataBindingUtil.getBinding<GameItemLayoutBinding>(view)
            binding?.handler =
                GameItemLayoutHandler(view, item)

        }
    }

}
