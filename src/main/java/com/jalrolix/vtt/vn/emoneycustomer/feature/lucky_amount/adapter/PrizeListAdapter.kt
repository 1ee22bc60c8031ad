/*
 * Shows won prizes with their received date and redeem state, and reports redeem clicks. Pages are
 * appended through setData. A click passes the prize's giftRewardId and row position to
 * ItemEventListener, and updateRedeem then marks that row as redeemed in place and redraws the
 * list.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PrizeHistoryLuckyAmount
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImage
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class PrizeListAdapter(
    private val context: Context,
    private val listener: ItemEventListener
) :
    RecyclerView.Adapter<PrizeListAdapter.ViewHolder>() {
    private var dataSet: List<PrizeHistoryLuckyAmount> = emptyList()

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * Appends the new page to the held list, so the rows from earlier calls stay in place.
     */
    fun setData(dataSet: List<PrizeHistoryLuckyAmount>) {
        this.dataSet = this.dataSet + dataSet

        notifyDataSetChanged()
    }

    /**
     * Sets status 2 on the held object at that index, which binding treats as not redeemable. An
     * index outside the list throws IndexOutOfBoundsException.
     */
    fun updateRedeem(position: Int){
        dataSet[position].status = 2
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPrizeName: TextView = view.findViewById(R.id.tvPrizeName)
        val tvDateReceived: TextView = view.findViewById(R.id.tvDateReceived)
        val ivPrize: ImageView = view.findViewById(R.id.ivPrize)
        val tvRedeem: TextView = view.findViewById(R.id.tvRedeem)
        val tvAutoRedeem: TextView = view.findViewById(R.id.tvAutoRedeem)
    }

    /**
     * Parses text in the form HH:mm:ss - dd/MM/yyyy into a LocalDate and writes back only the
     * dd/MM/yyyy part, dropping the time. Empty input returns an empty string. Text in any other
     * shape makes LocalDate.parse throw DateTimeParseException.
     */
    fun formatDate(date: String): String {
        if (date.isEmpty()) return ""

        val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss - dd/MM/yyyy")
        val parsedDate: LocalDate = LocalDate.parse(date, dateFormat)

        val outputFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

        return outputFormat.format(parsedDate)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val prize = dataSet[position]

        viewHolder.tvPrizeName.text = prize.name
        // The selected state is what lets a TextView with marquee ellipsizing scroll a long name.
        viewHolder.tvPrizeName.isSelected = true

        viewHolder.tvDateReceived.text =
            context.getString(R.string.tvReceived, formatDate(prize.receiveGiftDate))

        // Status 0 is the only state where redeeming is allowed. Any other value, including the 2
        // set by updateRedeem, is shown as redeemed.
        if (prize.status == 0) {
            // An unredeemed prize shows its auto-redeem date only when autoRedeemDate is
            // non-empty, and the date is passed through formatDate first.
            if (!prize.autoRedeemDate.isNullOrEmpty() && prize.autoRedeemDate.isNotEmpty()) {
                viewHolder.tvAutoRedeem.visibility = View.VISIBLE
                viewHolder.tvAutoRedeem.text =
                    context.getString(R.string.tvAutoRedeem, formatDate(prize.autoRedeemDate))
            } else {
                viewHolder.tvAutoRedeem.visibility = View.GONE
            }
        } else {
            viewHolder.tvAutoRedeem.visibility = View.GONE
        }

        viewHolder.tvRedeem.isEnabled = prize.status == 0
        viewHolder.tvRedeem.isClickable = prize.status == 0

        // This block runs after the one above and wins. A non-empty autoRedeemDateString hides the
        // redeem button and puts that string into tvAutoRedeem as it stands, replacing any
        // formatted autoRedeemDate text.
        if (prize.status == 0) {
            if (prize.autoRedeemDateString.isNullOrEmpty() || prize.autoRedeemDateString.isEmpty()) {
                viewHolder.tvRedeem.visibility = View.VISIBLE
                viewHolder.tvRedeem.text = context.getString(R.string.tvRedeem)
            } else {
                viewHolder.tvRedeem.visibility = View.GONE
                viewHolder.tvAutoRedeem.visibility = View.VISIBLE
                viewHolder.tvAutoRedeem.text =prize.autoRedeemDateString ?: ""
            }

        } else {
            if (prize.autoRedeemDateString.isNullOrEmpty() || prize.autoRedeemDateString.isEmpty()) {
                viewHolder.tvAutoRedeem.visibility = View.GONE
                viewHolder.tvRedeem.visibility = View.VISIBLE
                viewHolder.tvRedeem.text = context.getString(R.string.tvRedeemed)
            } else {
                viewHolder.tvRedeem.visibility = View.GONE
                viewHolder.tvAutoRedeem.visibility = View.VISIBLE
                viewHolder.tvAutoRedeem.text = prize.autoRedeemDateString ?: ""
            }

        }

        // The position captured at bind time is reported with the id, and it is the same index
        // updateRedeem expects.
        viewHolder.tvRedeem.setOnSafeClickListener {
            listener.onRedeemClicked(prize.giftRewardId, position)
        }

        viewHolder.ivPrize.loadImage(prize.image)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_prize_list, viewGroup, false)

        return ViewHolder(view)
    }

    interface ItemEventListener {
        fun onRedeemClicked(giftRewardId: Long, position: Int)
    }
}
