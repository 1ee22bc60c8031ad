/*
 * Renders complaint history entries as expandable cards. Each card shows the complaint's details,
 * colours and labels its status, and lets the user dial the staff phone; the close action appears
 * only while the complaint is open. The status icon, colour and text all come from
 * ComplaintHistory helpers given the item's status. Expansion is kept in each item's isExpand
 * flag, so it survives recycling. Tapping the header flips that flag, rebinds the row and scrolls
 * the shared RecyclerView to it, while updateData replaces the whole list and redraws everything.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.feedback

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ComplaintHistory
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemFeedbackBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.PhoneUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSafeClickListener

/**
 * recyclerView should be the list this adapter is attached to, because expand taps scroll it by
 * adapter position.
 */
class FeedBackFTTHAdapter(
    private var context: Context,
    private var listData: ArrayList<ComplaintHistory> = arrayListOf(),
    private var recyclerView: RecyclerView,
    var iClickActionListener: IClickActionListener?,

    ) : RecyclerView.Adapter<FeedBackFTTHAdapter.ViewHolder>() {

    interface IClickActionListener {
        fun onClickCloseComplaint(complainId: Long)
    }

    /**
     * Copies the entries in, so each card's expanded state comes from the isExpand values the new
     * objects carry.
     */
    fun updateData(data: java.util.ArrayList<ComplaintHistory>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listData?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: ComplaintHistory = listData[position]
        if (context != null) {
            holder.bindData(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFeedbackBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ViewHolder(private val binding: ItemFeedbackBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Styling that doesn't depend on the item runs once per holder: the phone text is
         * underlined, and textSeven is selected, which a TextView needs before it will scroll a
         * marquee.
         */
        init {
            binding.apply {
                textTwo.paintFlags = textTwo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                textSeven.isSelected = true
            }
        }

        fun bindData(data: ComplaintHistory) {
            binding.apply {
                textEleven.text = data.preResult?.trim() ?: ""
                textFive.text = data.compContent?.trim() ?: ""
                // tvRegisterID is filled with the complaint id, and a null id yields an empty
                // argument rather than the text null.
                textSeven.text = String.format(
                    context.getString(
                        R.string.tvRegisterID,
                        data.complainId?.toString()?.trim() ?: ""
                    )
                )
                textEight.text = data.acceptDate?.trim() ?: ""
                textSix.text = data.proLimitDate?.trim() ?: ""
                textNine.text = data.staffInfo?.trim() ?: ""
                textTen.text = data.serviceType?.trim() ?: ""
                textTwo.text = data.staffPhone?.trim() ?: ""
                // Dials only when staffPhone is non-empty; the shown text is trimmed, but the call
                // receives the raw value.
                textTwo.setOnClickListener {
                    if (!TextUtils.isEmpty(data.staffPhone)) {
                        PhoneUtils.callPhone(context, data.staffPhone)
                    }
                }
                // Closed complaints show the end date and hide the close action, and open ones do
                // the reverse. Both branches set visibility because a recycled holder may still
                // carry the other state.
                if (data.isClosed(data.status)) {
                    textFour.visibility = View.VISIBLE
                    textFour.text = data.endDate?.trim() ?: ""
                    llCloseComplaint.visibility = View.GONE
                    frame.setOnClickListener(null)
                } else {
                    textFour.visibility = View.GONE
                    llCloseComplaint.visibility = View.VISIBLE
                    llCloseComplaint.setSafeClickListener {
                        // A null complainId makes the close tap do nothing.
                        data.complainId?.let { it1 ->
                            iClickActionListener?.onClickCloseComplaint(it1)
                        }
                    }
                }
                // Every status-dependent view reads the same status, so the icon, tints and label
                // always agree.
                iconThree.setImageResource(data.getIcon(data.status))
                iconTwo.setColorFilter(context.getColor(data.getColor(data.status)))
                textThree.setTextColor(context.getColor(data.getColor(data.status)))
                iconOne.setColorFilter(context.getColor(data.getColor(data.status)))
                textOne.text = context.getString(data.getText(data.status))
                textOne.setTextColor(context.getColor(data.getColor(data.status)))
                // Applies the stored flag on every bind; this is how the header tap below takes
                // visible effect after notifyItemChanged.
                if (data.isExpand) {
                    layoutTwo.visibility = View.VISIBLE
                } else {
                    layoutTwo.visibility = View.GONE
                }
                // Reads layoutPosition at tap time rather than the position at binding, since the
                // row may have moved. Example: tapping a collapsed card at position 3 sets item
                // 3's isExpand to true, rebinds only row 3 so layoutTwo becomes visible, then
                // scrolls to position 3.
                layoutThree.setOnClickListener {
                    if(listData.isNotEmpty()) {
                        listData[layoutPosition].isExpand = !data.isExpand
                        notifyItemChanged(layoutPosition)
                        recyclerView.smoothScrollToPosition(layoutPosition)
                    }
                }
            }
        }
    }
}
