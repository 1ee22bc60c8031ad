/*
 * Binds a list of service groups, and each row holds its own three-column grid of HotService items
 * through the nested SubAdapter. Only the first row shows the llHotService header. Tapping it
 * sends the first group's isHide flag to listenerHide, and the show-more label reads h_more when a
 * group is hidden and h_hide otherwise. Taps on grid items go straight to listener with the tapped
 * service.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotService
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.OnClickListenerItem
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class GroupHotServiceAdapter(
    val context: Context,
    private val listener: OnClickListenerItem,
    private val listenerHide: OnClickListenerHide
) :
    BaseListAdapter<GroupHotService, NewHomeFragment>() {
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.group_hot_service_home
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<GroupHotService, NewHomeFragment>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        if (mListData.isNotEmpty()) {
            // A new SubAdapter and GridLayoutManager are built on every bind, so a recycled row
            // never keeps another group's grid.
            val adapter = SubAdapter(
                listener
            )
            // viewModel comes from BaseListAdapter and must be set before binding, or the !!
            // throws.
            adapter.setHandler(viewModel!!)
            holder.itemView.findViewById<RecyclerView>(R.id.rcvHotServiceHome).apply {
                layoutManager = GridLayoutManager(context, 3)
                this.adapter = adapter
            }

            // The header shows for the first group only; every other row hides it with GONE, so it
            // takes no space.
            if (position == 0) {
                holder.itemView.findViewById<LinearLayout>(ViewIds.llHotService).visibility =
                    View.VISIBLE
            } else {
                holder.itemView.findViewById<LinearLayout>(ViewIds.llHotService).visibility =
                    View.GONE
            }

            if (mListData[position].isHide) {
                holder.itemView.findViewById<TextView>(ViewIds.tvShowMore).text =
                    context.getString(R.string.h_more)
            } else {
                holder.itemView.findViewById<TextView>(ViewIds.tvShowMore).text =
                    context.getString(R.string.h_hide)
            }

            adapter.updateListData(mListData[position].homeServices)
            adapter.notifyDataSetChanged()

            // Reads mListData[0] rather than mListData[position]; the header is visible only at
            // position 0, so that is the row being tapped.
            holder.itemView.findViewById<LinearLayout>(ViewIds.llHotService).setOnClickListener {
                listenerHide.onClickHideGroupItem(mListData[0].isHide)
            }
        }
    }

    class SubAdapter(
        private val listener: OnClickListenerItem
    ) :
        BaseListAdapter<HotService, NewHomeFragment>() {

        override fun getLayoutIdForPosition(position: Int): Int {
            return R.layout.item_new_service_home
        }

        override fun getItemCount(): Int {
            return mListData.size
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<HotService, NewHomeFragment>,
            position: Int
        ) {
            super.onBindViewHolder(holder, position)
            // position is the value captured at bind time, so a click reports the service that was
            // bound to this cell.
            holder.itemView.findViewById<ConstraintLayout>(ViewIds.clItem).setOnClickListener {
                listener.onClickItem(mListData[position])
            }
        }
    }
}
