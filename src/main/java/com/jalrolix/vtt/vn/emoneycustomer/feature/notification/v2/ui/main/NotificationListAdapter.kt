/*
 * Shows notifications in a RecyclerView grouped by day, with a date header row placed ahead of
 * each day's newest item. addData replaces the list and loadMore appends a page; both sort the
 * page newest first and then call updateData, which inserts header entries into the same backing
 * list. Headers are NotificationV2 objects with from set to 1, so getItemViewType sends them to
 * DateViewHolder and every other item to ViewHolder. Taps on a row or on its status icon pass the
 * item at that position to the matching constructor callback.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2.ui.main

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDate
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSafeClick

class NotificationListAdapter(
    private val clickStatus: (NotificationV2) -> Unit,
    private val clickNotify: (NotificationV2) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds both notifications and header entries in display order, and every adapter callback
     * indexes into it by position.
     */
    private var notifications: ArrayList<NotificationV2> = arrayListOf()

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val tvCategory: TextView = view.findViewById(R.id.tvCategory)
        private val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        private val tvContent: TextView = view.findViewById(R.id.tvContent)
        private val tvDateTime: TextView = view.findViewById(R.id.tvDate)
        private val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        private val ivDot: ImageView = view.findViewById(R.id.ivDot)
        private val ivStatus: ImageView = view.findViewById(R.id.ivStatus)

        init {
            // The listeners are set once per holder and read the position at click time, so a
            // recycled holder reports the item it shows now.
            ivStatus.setSafeClick {
                clickStatus.invoke(notifications[adapterPosition])
            }
            view.setSafeClick {
                clickNotify.invoke(notifications[adapterPosition])
            }
        }

        fun bindData(notificationV2: NotificationV2) {
            tvCategory.text = view.context.getString(notificationV2.convertTypeToString())
            tvTitle.text = notificationV2.titleWithLanguage()
            tvContent.text = notificationV2.messageWithLanguage()
            tvDateTime.text = notificationV2.createTimeFormat(view.context)
            // An unread item (readStatus 0) shows the dot at full opacity; any other value hides
            // the dot and dims the row to half opacity.
            notificationV2.readStatus.run {
                if (this == 0) {
                    ivDot.visibility = View.VISIBLE
                    view.alpha = 1f
                } else {
                    ivDot.visibility = View.GONE
                    view.alpha = 0.5f
                }
            }
        }
    }

    inner class DateViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val tvDate: TextView = view.findViewById(R.id.tvDate2)

        fun bindData(notificationV2: NotificationV2) {
            // A header whose time is null gets null text.
            tvDate.text = notificationV2.createdTime?.formatDate()
        }
    }

    /** Inserts a date header item before the newest notification of each day. */
    private fun updateData(list: List<NotificationV2>) {
        Log.e("ttt", "updateData: ${list.size}")
        // Sorting newest first makes distinctBy keep the newest item of each day. Days are counted
        // by the formatted date that the header shows, and items with a null time share one day.
        val dates = list.sortedByDescending { it.createdTime }
            .distinctBy { it.createdTime?.formatDate() }
        // indexOf runs on every pass, so each lookup sees the headers inserted by earlier passes.
        dates.forEachIndexed { index, notificationV2 ->
            val idx = notifications.indexOf(notificationV2)
            // Only the page's newest day, when it lands after existing items (a loadMore), is
            // checked against the item just before it, and a matching date means that day already
            // has a header. The short circuit keeps idx - 1 from being read when idx is 0.
            // Example: a page that continues the last shown day and then adds one more day gets a
            // header only for the new day.
            if ((index == 0 && idx > 0).not() ||
                notificationV2.createdTime?.formatDate() != notifications[idx - 1].createdTime?.formatDate()
            )
                notifications.add(
                    idx,
                    NotificationV2(
                        0L,
                        0L,
                        0,
                        createdTime = notificationV2.createdTime,
                        readStatus = 0,
                    ).apply {
                        // Setting from to 1 is what makes getItemViewType treat this entry as a
                        // header.
                        this.from = 1
                    })
        }
        Log.e("ttt", "updateData: ${dates} ::: ${dates.size} ::: ${this.notifications.size}")
    }

    fun addData(list: List<NotificationV2>) {
        notifications.clear()
        notifications.addAll(list.sortedByDescending { it.createdTime })
        updateData(list)
        notifyDataSetChanged()
    }

    fun loadMore(list: List<NotificationV2>) {
        val oldSize = notifications.size
        notifications.addAll(list.sortedByDescending { it.createdTime })
        updateData(list)
        // The inserted count includes headers, so a 3-item page covering two new days adds 5 rows.
        notifyItemRangeInserted(oldSize, notifications.size - oldSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.item_notification_v2,
                parent,
                false,
            )
            ViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.item_notification_header_date,
                parent,
                false,
            )
            DateViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder)
            holder.bindData(notifications[position])
        if (holder is DateViewHolder)
            holder.bindData(notifications[position])
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 maps to the notification layout in onCreateViewHolder, and any other type maps to
        // the date header layout.
        return if (notifications[position].from == 0) 0 else 1
    }
}
