/*
 * Shows a list of AccountInfo records as expandable cards and sends taps on each card's four
 * action rows to an optional listener. updateData swaps in a new list and redraws every row.
 * Whether a card is open is kept in the item's isExpand flag, not in the view. Holders are reused
 * for other rows, so each bind sets visibility and arrow rotation again from that flag. Tapping
 * the arrow flips the flag and rebinds only that row.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.internet_wifi

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AccountInternetWifiItemBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setTintColor

/**
 * listData is owned by the adapter and filled in place, so items handed to the listener are the
 * same objects whose isExpand flag the cards change.
 */
class AccountInfoWifiAdapter(
    private val context: Context,
    private val listData: ArrayList<AccountInfo> = arrayListOf(),
    private val iClickActionListener: IClickActionListener?,
) : RecyclerView.Adapter<AccountInfoWifiAdapter.ViewHolder>() {
    interface IClickActionListener {
        fun onClickPayment(data: AccountInfo)
        fun onClickFeedback(data: AccountInfo)
        fun onClickHistory(data: AccountInfo)
        fun onClickUnfollow(data: AccountInfo)
    }

    /**
     * Clears the stored list before copying the new items in, so the list holds only the latest
     * data.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: ArrayList<AccountInfo>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        if (listData != null) {
            return listData.size
        }
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            AccountInternetWifiItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // position indexes listData directly, so the adapter's list and the count from
        // getItemCount must stay in step.
        val data = listData[position]
        context?.let {
            holder.bindData(data)
        }
    }

    inner class ViewHolder constructor(private val binding: AccountInternetWifiItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // These flags are set once per holder because they do not depend on which item is
            // bound.
            binding.labelSeven.isSelected = true
            binding.labelFive.isSelected = true
            binding.labelFour.isSelected = true
            binding.labelTen.isSelected = true
        }

        fun bindData(data: AccountInfo) {
            binding.apply {
                // The icon tint is set again on every bind because a reused holder may still carry
                // another row's styling.
                iconRight.setColorFilter(context.getColor(R.color.color_status_acc_normal))
                labelNine.text = data.level ?: ""
                setTintColor(context, rowOne, data.getColor(data.packageMonth))
                labelEleven.text = data.customerName?.trim() ?: ""
                labelEight.text = data.phoneNumber?.trim() ?: ""
                labelOne.text = data.blockDate?.trim() ?: ""
                // If the amount is null the label shows the literal text $0.0 rather than staying
                // blank.
                labelThree.text = data.transferCurrency?.trim() ?: "$0.0"
                labelTwo.text = data.contractPoint?.trim() ?: ""
                labelSix.text = data.ftthName?.trim() ?: ""
                // Visibility is set in both branches so a reused holder never keeps the previous
                // row's open or closed state; 180 degrees flips the arrow when the card is open.
                if (data.isExpand) {
                    divider.visibility = View.VISIBLE
                    rowTwo.visibility = View.VISIBLE
                    iconLeft.animate().apply {
                        rotation(180f)
                    }
                } else {
                    rowTwo.visibility = View.GONE
                    divider.visibility = View.GONE
                    iconLeft.animate().apply {
                        rotation(0f)
                    }
                }

                // Toggle the expanded state of the tapped item
                iconLeft.setOnClickListener {
                    if (!listData.isNullOrEmpty()) {
                        // layoutPosition is read when the tap happens, not when the row is bound,
                        // so the flag changes on the row's current item; notifyItemChanged then
                        // reruns bindData for just that row.
                        listData[layoutPosition].isExpand = !data.isExpand
                        notifyItemChanged(layoutPosition)
                    }
                }

                // Each action gets the item captured at bind time; when no listener was given the
                // taps do nothing.
                llPayment.setOnSafeClickListener {
                    iClickActionListener?.onClickPayment(data)
                }
                llHistory.setOnSafeClickListener {
                    iClickActionListener?.onClickHistory(data)
                }
                llFeedback.setOnSafeClickListener {
                    iClickActionListener?.onClickFeedback(data)
                }
                llUnfollow.setOnSafeClickListener {
                    iClickActionListener?.onClickUnfollow(data)
                }
            }
        }
    }
}
