/*
 * Lists a user's gifts in a RecyclerView, one GiftItemBinding row per gift. setListData replaces
 * the whole list and refreshes every row. setTimeNow stores the time rows compare expiry against
 * but does not refresh, so call it before setListData or before rows are bound. Each bind sets the
 * redeem button's label, state and click action from the gift, and taps on unredeemed gifts reach
 * Listener.onRedeem.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MyGift
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftItemBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSafeClickListener

class MyGiftAdapter(private val context: Context, val listener: Listener, private var listData: ArrayList<MyGift> = ArrayList()) : RecyclerView.Adapter<MyGiftAdapter.ViewHolder>() {
    /**
     * Starts at 0, so until setTimeNow is called, any expiredDate above 0 counts as not yet
     * expired.
     */
    private var timeNow: Long = 0

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GiftItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ViewHolder(binding)
    }

    fun setListData(data: List<MyGift>) {
        // The adapter keeps its own list; the caller's elements are copied in after clearing, so
        // later changes to the caller's list are not shown.
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    fun setTimeNow(timeNow: Long) {
        this.timeNow = timeNow
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(listData.get(position))
    }

    inner class ViewHolder(private val binding: GiftItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: MyGift) {
            binding.setItem(data)
            // Only the promotion code REGISTER_PROMO_LUCKY_AMOUNT gets the spin label; any other
            // code, or a null one, gets the use label.
            if (data.promotionDetailData?.promotionCode == "REGISTER_PROMO_LUCKY_AMOUNT") {
                binding.btnRedeem.setText(context.getString(R.string.tvSpinNow))
            } else {
                binding.btnRedeem.setText(context.getString(R.string.tvUseNow))
            }
            // Only isRedeemed equal to 0 enables the button, which sends the promotion code or an
            // empty string when there is none. Every other value disables the button and swaps the
            // label for the used text.
            if (data.isRedeemed == 0) {
                binding.btnRedeem.setVisibility(View.VISIBLE)
                binding.btnRedeem.setEnabled(true)
                binding.btnRedeem.setTextColor(Color.parseColor("#E70008"))
                binding.icon.setAlpha(1f)
                binding.btnRedeem.setSafeClickListener {
                    listener.onRedeem(data.promotionDetailData?.promotionCode ?: "")
                }
            } else {
                binding.btnRedeem.setVisibility(View.VISIBLE)
                binding.btnRedeem.setEnabled(false)
                binding.btnRedeem.setTextColor(Color.WHITE)
                binding.icon.setAlpha(1f)
                binding.btnRedeem.setSafeClickListener {
                    //nothing
                }
                binding.btnRedeem.setText(context.getString(R.string.tvUsed))
            }
            // Checked last, so it overrides both branches above. For example, with timeNow 1000
            // and expiredDate 1000 the button is hidden and disabled and the icon is dimmed to
            // 0.3. A null expiredDate throws.
            if (data.expiredDate!! <= timeNow) {
                binding.btnRedeem.setVisibility(View.INVISIBLE)
                binding.btnRedeem.setEnabled(false)
                binding.icon.setAlpha(0.3f)
            }
        }
    }

    interface Listener {
        fun onRedeem(code: String?)
    }

}
