/*
 * Lists topics, each with a title and a switch that is on when statusSubscribe equals "1". Both a
 * row tap and a switch toggle change the Topic's statusSubscribe in place and hand that Topic back
 * through a callback. addData replaces the whole list.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Topic
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClickDebounced

class NotificationSettingAdapter(
    val clickStatus: (Topic) -> Unit,
    private val isCheckFunc: (Topic) -> Unit
) :
    RecyclerView.Adapter<NotificationSettingAdapter.ViewHolder>() {

    /**
     * Holds the Topic objects that the click handlers mutate; the activity keeps references to the
     * same objects.
     */
    internal var notifications = ArrayList<Topic>()

    fun addData(topics: List<Topic>) {
        notifications.clear()
        notifications.addAll(topics)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(notifications[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_setting_notify, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {

        private val tvTopic: TextView = view.findViewById(R.id.tvTopic)
        val switch = view.findViewById<Switch>(R.id.switch1)

        init {
            view.onClickDebounced {
                // Any status other than "0", including null, becomes "0"; only "0" becomes "1".
                // For example, "0" becomes "1" and the switch turns on.
                val topic = notifications[adapterPosition]
                val statusSubscribe = topic.statusSubscribe

                val newStatus = if (statusSubscribe == "0") "1" else "0"
                topic.statusSubscribe = newStatus
                // The switch listener from bindData is active here, so this assignment also runs
                // isCheckFunc. A single row tap therefore reports the topic through both
                // callbacks.
                switch.isChecked = newStatus == "1"
                clickStatus(topic)
            }
        }

        fun bindData(topic: Topic) {
            // Cleared first so that setting isChecked for the new topic cannot fire a recycled
            // holder's old listener, which would change the previously bound topic and report it.
            switch.setOnCheckedChangeListener(null)
            tvTopic.text = topic.titleWithLanguage()
            switch.isChecked = topic.statusSubscribe == "1"
            switch.setOnCheckedChangeListener { _, isChecked ->
                topic.statusSubscribe = if (isChecked) "1" else "0"
                isCheckFunc(topic)
            }
        }
    }
}
